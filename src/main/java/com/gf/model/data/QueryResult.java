/*
 * Holds a title and three lists created empty at construction; the getters return the field lists
 * themselves, so callers fill them in place.
 */
package com.gf.model.data;

import java.util.ArrayList;
import java.util.List;

public class QueryResult {

	public QueryResult() {
	}

	private String title;
	private List items = new ArrayList();
	private List history = new ArrayList();
	private List failures = new ArrayList();

	public List getItems() {
		return items;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List getHistory() {
		return history;
	}

	public List getFailures() {
		return failures;
	}
}
