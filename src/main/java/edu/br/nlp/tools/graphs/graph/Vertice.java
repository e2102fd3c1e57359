/*
 * A graph vertex that holds a value, a tag that starts out null, a visited flag for traversals and
 * its incident edges.
 */
package edu.br.nlp.tools.graphs.graph;

import java.util.LinkedList;

public class Vertice<Value, Tag> {
	
	protected Value value;
	protected Tag tag;
	protected LinkedList<Edge> edges; 
	protected boolean visited;
	
	public Vertice(Value value){
		this.value = value;
		tag = null;
		edges = new LinkedList<Edge>();
		visited = false;
	}
	
	public Value getValue() {
		return value;
	}

	public Tag getTag() {
		return tag;
	}

	public void setTag(Tag new_tag) {
		this.tag = new_tag;
	}
	
	public boolean isVisited(){
		return visited;
	}

	public void setVisited(boolean new_visited){
		this.visited = new_visited;
	}
	
	/**
	 * Returns the live list, so callers see edges added later.
	 */
	public LinkedList<Edge> edges() {
		return edges;
	}

	/**
	 * Protected, so only this package or subclasses can attach edges.
	 */
	protected void addEdge(Edge new_edge) {
		this.edges.add(new_edge);
	}
	
	// For each incident edge, take the endpoint that is not this vertex
	public Vertice[] getNeighbors(){
		Vertice[] neighbors = new Vertice[edges.size()];
		int index = 0;
		for(Edge e : edges){
			if(!e.v.equals(this)){
				neighbors[index++] = e.v;	
			}
			else{
				neighbors[index++] = e.u;
			}
		}
		return neighbors;
	}
	
}
