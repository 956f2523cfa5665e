/*
 * Keeps one grid row as an array of cell objects plus a text alignment. Cells may be TextCell,
 * TextListCell, DrawableCell or plain String values, and measureCell and copyRow branch on these
 * types. Rows are reordered by shifting slots in place, shortened by rebuilding a smaller array,
 * and deep-copied through copyRow, which clone also uses. Removing the only cell sets the array to
 * null, which getCellCount and getCell then treat as an empty row.
 */
package com.gf.model.codec;

import android.graphics.Paint;
import android.util.Log;

public class CellRow implements Cloneable {

    Object[] cells;
    public Paint.Align alignment = Paint.Align.LEFT;

    public CellRow(int cellCount) {

        this.cells = new Object[cellCount];

    }

    public int getCellCount() {

        return this.cells == null ? 0 : this.cells.length;

    }

    /**
     * Returns the text width in pixels, truncated to int. A TextCell with null text measures as
     * the empty string, a TextListCell measures only values[0], and any other cell is cast to
     * String, so only these three kinds may be measured.
     */
    public int measureCell(Paint g, int index) {

        int result;

        if (this.cells[index] instanceof TextCell) {

            TextCell tc = (TextCell)this.cells[index];
            String text = tc.text == null ? "" : tc.text;
            result = (int)g.measureText(text);

        } else if (this.cells[index] instanceof TextListCell) {

            result = (int)g.measureText((String)((TextListCell)this.cells[index]).values[0]);

        } else {

            result = (int)g.measureText((String)this.cells[index]);

        }

        return result;

    }

    /**
     * A negative index, a null array or an index past the end yields null instead of an exception;
     * only the past-the-end case is logged. Example: with 3 cells, getCell(5) logs and returns
     * null.
     */
    public Object getCell(int index) {

        Object cell = null;

        if(this.cells != null && index >= this.cells.length) {

            Log.i("getRow", "getRow():" + index);

        } else if(index >= 0 && this.cells != null) {

            cell = this.cells[index];

        }

        return cell;

    }

    /**
     * Takes the cell at oldPos out and reinserts it at newPos, shifting the cells between them by
     * one slot. Example: [A,B,C,D] with oldPos 0 and newPos 2 copies B to 0 and C to 1, then
     * writes A at 2, giving [B,C,A,D]. Equal positions or a null array change nothing.
     */
    public void moveCell(int oldPos, int newPos) {

        if (this.cells != null) {

            int i;

            Object moved;

            if (oldPos < newPos) {

                moved = this.cells[oldPos];

                for (i = oldPos + 1; i < this.cells.length; ++i) {

                    this.cells[i - 1] = this.cells[i];

                    if (i == newPos) {

                        this.cells[newPos] = moved;
                        return;
                    }
                }
            } else if (oldPos > newPos) {

                moved = this.cells[oldPos];

                for (i = oldPos - 1; i >= 0; --i) {

                    this.cells[i + 1] = this.cells[i];

                    if (i == newPos) {

                        this.cells[newPos] = moved;
                        return;
                    }
                }
            }
        }
    }

    /**
     * The index must lie inside the array; unlike getCell, there is no range or null check.
     */
    public void setCell(int index, Object value) {

        this.cells[index] = value;

    }

    /**
     * super.clone copies alignment, then the array itself is cloned so the copy's slots can change
     * without touching this row. TextListCell, TextCell and DrawableCell entries are replaced by
     * their own copies, while Strings and any other objects stay shared.
     */
    public CellRow copyRow() throws CloneNotSupportedException {

        CellRow r = (CellRow)super.clone();
        r.cells = (Object[])this.cells.clone();

        for (int i = 0; i < this.cells.length; ++i) {

            if (this.cells[i] instanceof TextListCell) {

                r.cells[i] = ((TextListCell)this.cells[i]).copy();

            } else if (this.cells[i] instanceof TextCell) {

                r.cells[i] = ((TextCell)this.cells[i]).clone();

            } else if (this.cells[i] instanceof DrawableCell) {

                r.cells[i] = ((DrawableCell)this.cells[i]).clone();

            }
        }

        return r;
    }

    /**
     * Indexes outside 0..count-1 are ignored. Example: [A,B,C] with index 1 builds a 2-slot array,
     * taking A from slot 0 and, for positions at or after the index, the following slot, so C from
     * slot 2, giving [A,C].
     */
    public void removeCell(int index) {

        int cellCount = this.getCellCount();
        if (index >= 0 && index < cellCount) {

            if (cellCount == 1) {

                this.cells = null;

            } else {

                Object[] newCells = new Object[cellCount - 1];

                for (int newArr = 0; newArr < newCells.length; ++newArr) {

                    if (newArr < index) {

                        newCells[newArr] = this.cells[newArr];

                    } else {

                        newCells[newArr] = this.cells[newArr + 1];

                    }
                }

                this.cells = newCells;
            }
        }
    }

    /**
     * Same deep copy as copyRow, exposed as the public clone.
     */
    public Object clone() throws CloneNotSupportedException {

        return this.copyRow();

    }

}
