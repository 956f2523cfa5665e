/*
 * Shows trade rows from a GridModel. setup fixes the columns for a parent TradeWindow, and setData
 * builds the model from a string table and publishes it through WindowHelper under
 * window.windowId, as refreshTable does. Drag events with id 257 record the row from their Bundle,
 * toggle its check when windowType is 3, and pass the Bundle to the TradeWindow with code 5.
 */
package com.gf.views.coustomviews;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;

import com.gf.control.trade.TradeWindow;
import com.gf.model.codec.CellRow;
import com.gf.model.codec.GridModel;
import com.gf.model.codec.TextCell;
import com.gf.views.coustomviews.stockViews.AbstractListView;
import com.gf.views.tools.WindowHelper;
import com.gf.views.widget.LayoutInfo;

public class TradeList extends AbstractListView {
	TradeWindow tradeWindow;
	public int selectedRow2 = 0;
	int windowType = 0;

	public TradeList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Gives "" when there is no model, no rows or no columns; otherwise the cell is cast to
	 * TextCell, so r and c must be in range and the cell must be a TextCell.
	 */
	public String getCellValue(int r, int c) {
		String value = "";
		if (getModel() != null && getModel().getRows() != null
				&& getModel().getColumnCount() != 0)
			value = ((TextCell) getModel().getCell(r, c)).text;
		return value;
	}

	/**
	 * Drops every column, reapplies the headers and publishes the model under window.windowId;
	 * without a model there is nothing to clear.
	 */
	public void refreshTable() {
		selectedRow2 = -1;
		GridModel newModel = getModel();
		if (newModel != null) {
			while (newModel.getColumnCount() > 0) {
				newModel.removeColumn(0);
			}
			newModel.setHeaders(titles);
			setData(newModel, titles);
			WindowHelper.reserved(window.windowId);
			WindowHelper.putValue(window.windowId, getModel());
		}
	}

	public void setup(String[] headers, TradeWindow parent, int windowType) {
		this.tradeWindow = parent;
		this.windowType = windowType;
		// Only windowType 3 shows the check column; every type hides the index column.
		if (this.windowType == 3) {
			this.setCheckColumnVisible(true);
			this.setIndexColumnVisible(false);
		} else {
			this.setCheckColumnVisible(false);
			this.setIndexColumnVisible(false);
		}
		this.setFrozenIndex(0);
		setTitles(headers);
		applyDensity(22);
		initButtons();
	}

	public void setData(String[][] data, int[][] spans, int[] offsets,
			int height) {
		String[] items;

		if (data != null && data.length > 0) {
			// data holds one array per column, each at least as long as data[0].
			int requestedRowCount = data.length;
			int requestedColumnCount = data[0].length;
			GridModel newModel = new GridModel(data.length);
			newModel.setHeaders(titles);
			// Each data[row] becomes one CellRow as wide as data[0], so later rows must be at
			// least that long, and every cell takes its colSpan from spans[0]. A 3 by 4 table
			// yields three rows of four cells, the first left-aligned and the rest centred.
			for (int row = 0; row < requestedRowCount; row++) {
				CellRow record = new CellRow(requestedColumnCount);
				items = data[row];
				for (int col = 0; col < requestedColumnCount; col++) {
					TextCell field = new TextCell();
					if (row == 0)
						record.alignment = Paint.Align.LEFT;
					else
						record.alignment = Paint.Align.CENTER;
					field.colSpan = spans[0][col];
					field.text = items[col];
					record.setCell(col, field);
				}
				newModel.addRow(record);
			}
			setData(newModel, titles);
			WindowHelper.reserved(window.windowId);
			WindowHelper.putValue(window.windowId, getModel());
		}
	}

	@Override
	public boolean handleDragEvent(LayoutInfo info) {
		setLayoutMode(0);
		// info.y serves as an event id here, and only 257 is handled; info.tag is cast to Bundle
		// before that check, so it must be a Bundle or null for every event.
		int id = info.y;
		boolean handled = false;
		Bundle settings = (Bundle) info.tag;
		if (id == 257) {
			selectedRow2 = settings.getInt("row");
			if (this.windowType == 3)
				this.getModel().toggleChecked(selectedRow2);
			tradeWindow.onResult(5, settings);
			handled = true;
		}

		return handled;
	}

}
