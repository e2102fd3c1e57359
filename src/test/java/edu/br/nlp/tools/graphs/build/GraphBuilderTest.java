/*
 * Builds a graph from one file, using a lambda edge builder, then checks each vertex's neighbors,
 * each edge's relation label, how a loop is stored, and the vertex count.
 */
package edu.br.nlp.tools.graphs.build;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import edu.br.nlp.tools.graphs.graph.Edge;
import edu.br.nlp.tools.graphs.graph.Graph;
import edu.br.nlp.tools.graphs.graph.Vertice;

public class GraphBuilderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void buildsEdgesFromEachLineOfEachFile() throws Exception {
		// The file is named "synonym" so that this name becomes the relation on every edge.
		File synonyms = folder.newFile("synonym");
		Files.write(synonyms.toPath(), Arrays.asList("casa lar", "casa moradia", "lar lar"));
		// each line names two words; the file names the relation
		GraphBuilder<String, Integer, String, Boolean> builder = new GraphBuilder<String, Integer, String, Boolean>(
				(line, file, graph) -> graph.addEdge(line.split(" ")[0], line.split(" ")[1], file));
		Graph<String, Integer, String, Boolean> graph = builder.build(synonyms);

		Vertice<String, Integer> casa = graph.getVertice("casa");
		Vertice[] neighbors = casa.getNeighbors();
		// Neighbors come back in the order their edges were added.
		assertEquals("lar", neighbors[0].getValue());
		assertEquals("moradia", neighbors[1].getValue());
		assertEquals(2, neighbors.length);
		for (Edge edge : casa.edges()) {
			assertEquals("synonym", edge.getRelation());
		}
		// the loop is held once, beside the edge from casa
		Vertice[] lar = graph.getVertice("lar").getNeighbors();
		// "lar" has the edge from "casa" and the "lar lar" loop, so it has two neighbors, the
		// second being itself.
		assertEquals(2, lar.length);
		assertEquals(graph.getVertice("lar"), lar[1]);
		// The three distinct words are casa, lar and moradia; repeated words add no vertex.
		assertEquals(3, graph.getVertices().size());
	}
}
