/*
 * Holds a fixed-size row-major table of strings, where single-cell reads and writes turn null into
 * an empty string. getRow copies raw values, getCells exposes the live array, and remapRows and
 * transpose build new arrays without changing this grid.
 */
package com.gf.model;

import com.gf.c.IndexMapper;

public class StringGrid {
	int rows;
	int cols;
	String[][] cells;

	public StringGrid(int rows, int cols) {
		this.rows = rows;
		this.cols = cols;
		cells = new String[this.rows][this.cols];
	}

	public String getCell(int row, int col) {
		// A cell that was never set reads as "" here rather than null.
		return cells[row][col] ==null? "":cells[row][col];
	}
	
	public void setCell(int row, int col, String value) {
		cells[row][col] = value ==null? "":value;
	}

	/**
	 * Returns a copy of the row in which unwritten cells are still null, unlike getCell. A grid
	 * with zero columns returns null.
	 */
	public String[] getRow(int row) {
		String[] cols = null;
		if (this.cols != 0) {
			cols = new String[this.cols];
			for (int i = 0; i < this.cols; i++) {
				cols[i] = cells[row][i];
			}
		}
		return cols;
	}

	public String[][] getCells() {
		return cells;
	}

	/**
	 * The result has one row per entry of newRowMaps. Old row r is placed at the position
	 * IndexMapper.indexOf returns for it, and rows mapped to -1 are dropped. Result rows that no
	 * old row maps to stay filled with null.
	 */
	public String[][] remapRows(int[] newRowMaps) {
		String[][] newCells = null;
		if (cols != 0) {
			newCells = new String[newRowMaps.length][cols];
			for (int col = 0; col < cols; col++) {
				for (int oldRow = 0; oldRow < rows; oldRow++) {
					int newRow = IndexMapper.indexOf(oldRow, newRowMaps);
					if (newRow != -1) {
						newCells[newRow][col] = cells[oldRow][col];
					}
				}
			}
		}
		return newCells;
	}

	/**
	 * Ignores this grid's own cells. The first row's length sets the result height, so every row
	 * should be at least as long; for example, a 2×3 source gives a 3×2 result with source[1][2]
	 * at [2][1].
	 */
	public String[][] transpose(String[][] source) {
		String[][] transposed = null;
		if (source != null && source.length >= 1) {
			transposed = new String[source[0].length][source.length];
			for (int row = 0; row < source.length; row++) {
				String[] cols = source[row];
				for (int col = 0; col < cols.length; col++) {
					transposed[col][row] = source[row][col];
				}
			}
		}
		return transposed;
	}

	public int getCols() {
		return cols;
	}
}
