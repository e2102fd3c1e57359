/*
 * Declares one operation that receives a text line, a file name string and the graph to act on.
 */
package edu.br.nlp.tools.graphs.build.edgeBuild;

import edu.br.nlp.tools.graphs.graph.Graph;

public interface EdgeBuilder<Value, Tag, Relation, Mark> {
	
	public void edgeBuilde(String line, String file, Graph<Value, Tag, Relation, Mark> graph);
	
}
