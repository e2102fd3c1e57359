/*
 * Keeps one vertex per distinct value in a hash map. Adding an edge first creates any missing end
 * vertex, then records the same edge object on both ends.
 */
package edu.br.nlp.tools.graphs.graph;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class Graph<Value, Tag, Relation, Mark> {
	
	protected Map<Value, Vertice<Value, Tag>> vertices;
	
	public Graph(){
		vertices = new HashMap<Value, Vertice<Value, Tag>>();
	}
	
	/**
	 * Equal values return the existing vertex, so repeated calls never create duplicates.
	 */
	public Vertice<Value, Tag> addVertice(Value value) {
		Vertice<Value, Tag> vertice = vertices.get(value);
		if(vertice == null){
			vertice = new Vertice<Value, Tag>(value);
			vertices.put(value, vertice);
		}
		return vertice;
	}
	
	/**
	 * Gives null for a value never added, unlike addVertice.
	 */
	public Vertice<Value, Tag> getVertice(Value value) {
		return vertices.get(value);
	}
	
	// A loop (both ends the same vertex) is added to that vertex once
	public Edge<Relation, Mark> addEdge(Value u, Value v, Relation relation) {
		Vertice<Value, Tag> vertice_u = addVertice(u);
		Vertice<Value, Tag> vertice_v = addVertice(v);
		Edge<Relation, Mark> edge = new Edge<Relation, Mark>(vertice_u, vertice_v, relation);
		vertice_u.addEdge(edge);
		// Identity is enough here because addVertice returns the stored object for equal values.
		if(vertice_v != vertice_u){
			vertice_v.addEdge(edge);
		}
		return edge;
	}
	
	public Collection<Vertice<Value, Tag>> getVertices() {
		return vertices.values();
	}
	
}
