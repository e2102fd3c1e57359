/*
 * Reads each given file line by line and hands every line, with the file's bare name, to the edge
 * builder set at construction, which adds to one graph shared by all the files. The graph starts
 * empty and is returned after the last file. A file that fails to open or read is reported and
 * skipped, and the loop goes on to the next.
 */
package edu.br.nlp.tools.graphs.build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import edu.br.nlp.tools.graphs.build.edgeBuild.EdgeBuilder;
import edu.br.nlp.tools.graphs.graph.Graph;

/**
 * Builds a graph from files, handing each line to the caller's EdgeBuilder.
 */
public class GraphBuilder<Value, Tag, Relation, Mark> {

	private EdgeBuilder<Value, Tag, Relation, Mark> edgeBuilder;

	public GraphBuilder(EdgeBuilder<Value, Tag, Relation, Mark> edgeBuilder) {
		this.edgeBuilder = edgeBuilder;
	}

	public Graph<Value, Tag, Relation, Mark> build(File... files){
		Graph<Value, Tag, Relation, Mark> graph = new Graph<Value, Tag, Relation, Mark>();
		for(File file : files){
			System.out.println("Loading ..." + file.getAbsolutePath());
			FileReader fr = null;
			BufferedReader br = null;
			try {
				fr = new FileReader(file);
				br = new BufferedReader(fr);

				String linea;
				while((linea = br.readLine()) != null){
					// The name passed is the file's name without its folder, so two files with the
					// same name in different folders give the same string.
					edgeBuilder.edgeBuilde(linea, file.getName(), graph);
				}
			} catch(Exception e){
				e.printStackTrace();
			} finally{
				try{
					if(fr != null){
						fr.close();
					}
				} catch(Exception e2){
					e2.printStackTrace();
				}
			}
			System.out.println(file.getName() + " loaded");
		}
		return graph;
	}
}
