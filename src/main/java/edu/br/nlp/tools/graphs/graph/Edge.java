/*
 * Holds one connection between two vertices with its relation. The mark starts null and is the
 * only field with a setter.
 */
package edu.br.nlp.tools.graphs.graph;

public class Edge<Relation, Mark> {
	
	protected Vertice u;
	protected Vertice v;
	protected Relation relation;
	protected Mark mark;
	
	public Edge(Vertice u, Vertice v, Relation relation){
		this.u = u;
		this.v = v;
		this.relation = relation;
		mark = null;
	}
	
	public Relation getRelation() {
		return relation;
	}

	public Mark getMark() {
		return mark;
	}

	public void setMark(Mark new_mark) {
		this.mark = new_mark;
	}
	
}
