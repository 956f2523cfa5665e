/*
 * Holds a fixed number of CellRow slots together with one check flag per column, cached column
 * widths, header strings, frozen row and column counts and an extras Bundle. addRow fills slots in
 * order and sizes the flag array from the first row's cell count, so flag indexes are column
 * indexes. moveRow shifts every row's cells and the flags by the same rule to keep them aligned.
 * Several methods loop over every slot up to capacity and dereference each one, so they expect the
 * model to be filled. clone deep-copies rows, widths, flags and extras.
 */
package com.gf.model.codec;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;

public class GridModel implements Cloneable {
	private CellRow[] rows;
	private boolean[] checked;
	private int[] columnWidths;
	private String[] headers;
	private int frozenRows = 0;
	/**
	 * Starts at 7 until setFrozen replaces it.
	 */
	private int frozenCols = 7;
	private int capacity;
	private int rowCount;
	public Bundle extras;
	/**
	 * maxRows fixes the slot array size for the model's lifetime; rows are never reallocated.
	 */
	public GridModel(int maxRows) {
		super();
		this.rows = new CellRow[maxRows];
		this.capacity = maxRows;
		this.rowCount = 0;
	}
	public int getFrozenRows() {
		return this.frozenRows;
	}
	/**
	 * An unfilled slot returns null; r itself must be within capacity.
	 */
	public Object getCell(int r, int c) {
		return null == this.rows[r]?null:this.rows[r].getCell(c);
	}
	/**
	 * Does nothing before the first addRow has created the flags; an out-of-range index is logged.
	 */
	public void toggleChecked(int i) {
		if(null != this.checked) {
			if(i >= 0 && i < this.checked.length) {
				this.checked[i] = !this.checked[i];
			} else {
				Log.i("isChecked", "isChecked:" + i);
			}
		}
	}
	/**
	 * rowCount advances only while another slot remains. Example with capacity 3: the first two
	 * calls leave rowCount at 1 and then 2, the third fills slot 2 and rowCount stays 2, so a
	 * fourth call would overwrite slot 2. Flags are created once from the first row, and later
	 * rows do not resize them.
	 */
	public void addRow(CellRow row) {
		this.rows[this.rowCount] = row;
		if(null == this.checked) {
			this.checked = new boolean[row.getCellCount()];
		}

		if(this.rowCount + 1 < this.rows.length) {
			++this.rowCount;
		}
	}
	public void setAllChecked(boolean flag) {
		if(null != this.checked) {
			for(int i = 0; i < this.checked.length; ++i) {
				this.checked[i] = flag;
			}
		}
	}
	/**
	 * Takes the row count first and the column count second. At least two values are required, and
	 * any further values are ignored.
	 */
	public void setFrozen(int... params) {
		this.frozenRows = params[0];
		this.frozenCols = params[1];
	}
	public void setHeaders(String[] headerCells) {
		this.headers = headerCells;
	}
	public int[] measureColumns(Paint g) {
		// Widths persist between calls and are only ever raised, never lowered, by the comparisons
		// below.
		if(null == this.columnWidths) {
			this.columnWidths = new int[this.capacity];
		}

		int c;
		for(c = 0; this.headers != null && c < this.columnWidths.length; ++c) {
			int row = (int)g.measureText(this.headers[c]);
			if(row >= this.columnWidths[c]) {
				this.columnWidths[c] = row;
			}
		}

		c = this.getColumnCount();

		for(int r = 0; r < this.capacity; ++r) {
			for(int i = 0; i < c; ++i) {
				int width = this.rows[r].measureCell(g, i);
				if(width >= this.columnWidths[r]) {
					this.columnWidths[r] = width;
				}
			}
		}

		return this.columnWidths;
	}
	public int getFrozenCols() {
		return this.frozenCols;
	}
	/**
	 * Returns false both when no flags exist yet and when the index is out of range.
	 */
	public boolean isChecked(int i) {
		boolean flag = false;
		if(null != this.checked) {
			if(i >= 0 && i < this.checked.length) {
				flag = this.checked[i];
			} else {
				Log.i("isChecked", "isChecked:" + i);
			}
		}

		return flag;
	}
	/**
	 * Moves a column, not a row: each slot's CellRow.moveCell shifts its cells, so every slot in
	 * the array must hold a row. The check flags then follow the same remove-and-reinsert shift,
	 * returning once newPos is written.
	 */
	public void moveRow(int oldPos, int newPos) {
		Log.i("move..", String.format("from:%s,to:%s", new Object[]{Integer.valueOf(oldPos), Integer.valueOf(newPos)}));
		CellRow[] allRows = this.rows;
		int count = allRows.length;

		int i;
		for(i = 0; i < count; ++i) {
			CellRow row = allRows[i];
			row.moveCell(oldPos, newPos);
		}

		if(null != this.checked && oldPos < newPos) {
			boolean moved = this.checked[oldPos];

			for(i = oldPos + 1; i < this.checked.length; ++i) {
				this.checked[i - 1] = this.checked[i];
				if(i == newPos) {
					this.checked[newPos] = moved;
					return;
				}
			}
		} else if(null != this.checked && oldPos > newPos) {
			boolean moved = this.checked[oldPos];

			for(i = oldPos - 1; i >= 0; --i) {
				this.checked[i + 1] = this.checked[i];
				if(i == newPos) {
					this.checked[newPos] = moved;
					return;
				}
			}
		}
	}
	public void setColumnWidths(int[] columnWidths) {
		this.columnWidths = columnWidths;
	}
	public CellRow getRow(int i) {
		return this.rows[i];
	}
	public CellRow[] getRows() {
		return this.rows;
	}
	/**
	 * Every row slot, columnWidths, checked and extras is dereferenced, so all must be set first.
	 * A CloneNotSupportedException from a row copy makes the result null.
	 */
	public Object clone() {
		GridModel n = null;

		try {
			n = (GridModel)super.clone();
			n.rows = new CellRow[this.rows.length];

			for(int i = 0; i < n.rows.length; ++i) {
				n.rows[i] = this.rows[i].copyRow();
			}

			n.columnWidths = (int[])this.columnWidths.clone();
			n.checked = (boolean[])this.checked.clone();
			n.extras = (Bundle)this.extras.clone();
		} catch (CloneNotSupportedException ex) {
			n = null;
		}

		return n;
	}
	public int getCapacity() {
		return this.capacity;
	}
	public void removeColumn(int index) {
		for(int r = 0; r < this.capacity; ++r) {
			this.rows[r].removeCell(index);
		}

	}
	/**
	 * The column count comes from row 0 alone, so slot 0 must be filled and rows are assumed to
	 * share its width.
	 */
	public int getColumnCount() {
		return this.rows[0].getCellCount();
	}
	/**
	 * Returns the internal array, so a caller's writes change the model's flags directly.
	 */
	public boolean[] getCheckedFlags() {
		return this.checked;
	}
	public int[] getColumnWidths() {
		return this.columnWidths;
	}

	public int getRowCount() {
		return rowCount;
	}
}
