/*
 * Builds request packets and routes them to the network connector, and decodes binary response
 * bodies into strings using per-column type codes. send fills a RequestPacket and hands it to a
 * dispatch method, which picks login, socket or direct sending from the packet's function numbers.
 * The instance readers share offset and lastLength as a cursor. Each reader sets offset from its
 * start argument and leaves it just past the last byte consumed, so callers can chain reads on one
 * buffer, and one instance can't serve two parses at the same time.
 */
package com.gf.c;

import android.util.Log;

import com.gf.common.NumberUtils;
import com.gf.common.network.NetworkCallback;
import com.gf.common.network.NetworkConnector;
import com.gf.common.network.PacketTracker;
import com.gf.common.network.RequestPacket;
import com.gf.model.StringGrid;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public abstract class IndexMapper {
	/**
	 * Read cursor into the current buffer; after a reader returns it points at the next unread
	 * byte, or at the field where an exception stopped the parse.
	 */
	public int offset = 0;
	/**
	 * Length of the most recent string column read; the bulk readers reset it to 0, while
	 * readValue sets it only for string types.
	 */
	public int lastLength = 0;
	/**
	 * Linear search that returns the first matching index, or -1 when the value is absent or the
	 * list is empty; for example, indexOf(7, {3,7,7}) returns 1.
	 */
	public static int indexOf(int value, int[] list) {
		for (int i = 0; i < list.length; i++) {
			if (value == list[i])
				return i;
		}
		return -1;
	}

	/**
	 * 发送数据包；如果有异常数据包，会在这里截流
	 * 
	 * @param level
	 * @param func
	 * @param sfunc
	 * @param debug
	 * @param isBase64
	 * @param ex
	 * @param vals
	 * @param numCols
	 * @param hasColNames
	 * @param exFlag
	 */
	public static void send(int level, int func, int sfunc, boolean debug,
			boolean isBase64, int ex, String[] vals, int numCols, boolean hasColNames, int exFlag, boolean b, NetworkCallback networkCallback) {

		// Parameters map onto packet fields by position, not by name: debug sets the compressed
		// flag, isBase64 the encrypted flag and ex the version, while b is only passed on to
		// onLoadingChanged.
		RequestPacket pack = RequestPacket.create();
		pack.setFuncType(level);
		pack.setMFuncNo(func);
		pack.setSFuncNo(sfunc);
		pack.setCompressed(debug);
		pack.setEncrypted(isBase64);
		pack.setVersion(ex);
		pack.writeParams(vals, numCols, hasColNames);
		// An exFlag of 0 is replaced in dispatch with the next PacketTracker sequence number.
		pack.setExFlag(exFlag);
		
		//通知view进行loading
		if (networkCallback != null)
			networkCallback.onLoadingChanged(b);

		switch (level) {

		// Level 9 is sent as function type 8 through the dispatch overload that takes a socket
		// type.
		case 9:
			pack.setFuncType(8);
			dispatch(pack, 3968);
			break;
		default:
			dispatch(pack);
			break;
		}
	}

	/**
	 * 分发数据包到指定socket
	 * 
	 * @param packet
	 */
	public static void dispatch(RequestPacket packet) {
		// The sequence number is assigned before any route is chosen, so a packet that is later
		// dropped still uses one up.
		if (packet.exFlag == 0)
			packet.setExFlag(PacketTracker.getInstance().nextSequence());
		try {
			// Routes are checked in order: main function number 2 always goes to sendLogin, then
			// function types 0 and 3968 go to the socket, and everything else is sent directly.
			if (packet.header.mMFuncNo == 2) {
				NetworkConnector.instance.sendLogin(packet, 0);
			} else if (packet.getFuncType() == 0
					|| packet.getFuncType() == 3968) {
				// While the connector is in background mode, socket-bound packets with a sub
				// function other than 7 are dropped with only a log line, and nothing is kept for
				// later.
				if (NetworkConnector.instance.isBackground && (packet!=null&&packet.header!=null&&packet.header.mSFuncNo != 7)) { //如果选择暂停业务功能，则可以发送该通讯包
					Log.e("networ error", "程序后台，isBackGround:"+NetworkConnector.instance.isBackground);
				}else
					NetworkConnector.instance.sendToSocket(packet);
			} else {
				NetworkConnector.instance.sendDirect(packet);
			}
		} catch (Exception e) {
		    // Send failures are printed and swallowed, so the caller gets no signal.
		    e.printStackTrace();
		}
	}

	/**
	 * 分发数据包到指定socket
	 * 
	 * @param packet
	 */
	public static void dispatch(RequestPacket packet, int socketType) {
		// Routing is the same as in dispatch(RequestPacket), except that socket-bound packets pass
		// socketType on to sendToSocket.
		if (packet.exFlag == 0)
			packet.setExFlag(PacketTracker.getInstance().nextSequence());
		try {
			if (packet.header.mMFuncNo == 2) {
				NetworkConnector.instance.sendLogin(packet, 0);
			} else if (packet.getFuncType() == 0
					|| packet.getFuncType() == 3968) {
				if (NetworkConnector.instance.isBackground && (packet!=null&&packet.header!=null&&packet.header.mSFuncNo != 7)) { //如果选择暂停业务功能，则可以发送该通讯包
					Log.e("networ error", "程序后台，isBackGround:"+NetworkConnector.instance.isBackground);
				}else
					NetworkConnector.instance.sendToSocket(packet, socketType);
			} else {
				NetworkConnector.instance.sendDirect(packet);
			}
		} catch (Exception e) {
		    e.printStackTrace();
		}
	}

	/**
	 * 读取一个表格式数据包
	 * 
	 * @param data
	 * @param fieldTypes
	 * @return
	 */
	public StringGrid readGrid(byte[] data, int start_offset, int numRows,
			int[] fieldTypes) {
		StringGrid g = null;
		// Returns null for a null buffer, a buffer shorter than 3 bytes, or zero rows; with zero
		// rows offset is left at start_offset.
		if (data == null || data.length < 3)
			return g;
		offset = start_offset;

		lastLength = 0;
		if (numRows == 0) {
			return g;
		}

		g = new StringGrid(fieldTypes.length, numRows);

		try {
			for (int row = 0; row < numRows; row++) {
				for (int col = 0; col < fieldTypes.length; col++) {
					// An unknown type code leaves the cell unset and does not move offset, so the
					// next column is read from where the unknown one began.
					if (fieldTypes[col] == 0) {
						g.setCell(col, row, String.valueOf(NumberUtils.readShort(
								data, offset)));
						offset += 2;
					} else if (fieldTypes[col] == 1) {
						g.setCell(col, row, String.valueOf(NumberUtils.readInt(
								data, offset)));
						offset += 4;
					} else if (fieldTypes[col] == 2) {
						g.setCell(col, row, String.valueOf(NumberUtils.readLong(
								data, offset)));
						offset += 8;
					} else if (fieldTypes[col] == 4) {
						// Type 4: readString takes lastLength bytes, and then the one byte after
						// the string is skipped as well.
						lastLength = NumberUtils.getStringLength(data, offset);
						g.setCell(col, row, NumberUtils.readString(data, offset,
								lastLength));
						offset += lastLength + 1;
					} else if (fieldTypes[col] == 3
							|| fieldTypes[col] == 5) {
						// Types 3 and 5: the cStringLength count includes one trailing byte that
						// is skipped but not decoded; for example, a count of 3 at offset 14
						// decodes bytes 14 and 15 as GBK and moves offset to 17.
						lastLength = NumberUtils.cStringLength(data, offset);
						g.setCell(col, row, new String(data, offset,
								lastLength - 1, "GBK"));
						offset += lastLength;
					} else if (fieldTypes[col] == 6) {
						// Type 6: a single byte printed as a signed value, so 0xFF becomes "-1".
						g.setCell(col, row, String.valueOf(data[offset]));
						offset++;
					}
				}
			}
		} catch (Exception ex) {
			// A parse error stops reading, but the grid is still returned with the cells filled so
			// far.
			ex.printStackTrace();
		}

		return g;
	}

	/**
	 * 读取一个表格式数据包，其信息包含了行数
	 * 
	 * @param data
	 * @param start_offset
	 * @param fieldTypes
	 * @return
	 */
	public StringGrid readCountedGrid(byte[] data, int start_offset,
			int[] fieldTypes) {
		StringGrid g = null;
		if (data == null || data.length < 3)
			return g;
		offset = start_offset;

		lastLength = 0;
		// The row count is a 2-byte short at start_offset. offset moves past it only inside the
		// try, so with zero rows it still points at the count.
		int numRows = NumberUtils.readShort(data, offset);

		if (numRows == 0)
			return g;
		else
			g = new StringGrid(fieldTypes.length, numRows);

		try {
			offset += 2;
			for (int row = 0; row < numRows; row++) {
				for (int col = 0; col < fieldTypes.length; col++) {
					if (fieldTypes[col] == 0) {
						g.setCell(col, row, String.valueOf(NumberUtils.readShort(
								data, offset)));
						offset += 2;
					} else if (fieldTypes[col] == 1) {
						g.setCell(col, row, String.valueOf(NumberUtils.readInt(
								data, offset)));
						offset += 4;
					} else if (fieldTypes[col] == 2) {
						g.setCell(col, row, String.valueOf(NumberUtils.readLong(
								data, offset)));
						offset += 8;
					} else if (fieldTypes[col] == 4) {
						lastLength = NumberUtils.getStringLength(data, offset);
						g.setCell(col, row, NumberUtils.readString(data, offset,
								lastLength));
						offset += lastLength + 1;
					} else if (fieldTypes[col] == 3
							|| fieldTypes[col] == 5) {
						lastLength = NumberUtils.cStringLength(data, offset);
						g.setCell(col, row, new String(data, offset,
								lastLength - 1, "GBK"));
						offset += lastLength;
					} else if (fieldTypes[col] == 6) {
						g.setCell(col, row, String.valueOf(data[offset]));
						offset++;
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return g;
	}

	/**
	 * 单个值读取
	 * 
	 * @param data
	 * @param offset
	 * @param fieldType
	 * @return
	 */
	public String readValue(byte[] data, int offset, int fieldType) {
		// The parameter hides the field, so this.offset is the shared cursor.
		this.offset = offset;
		String value = null;
		// Only types 3, 4, 5 and 6 are handled; any other code returns null and leaves the cursor
		// at the given offset.
		switch (fieldType) {
		case 4:
			lastLength = NumberUtils.getStringLength(data, this.offset);
			value = NumberUtils.readString(data, this.offset, lastLength);
			this.offset += lastLength + 1;
			break;
		case 5:
		case 3:
			lastLength = NumberUtils.cStringLength(data, this.offset);
			try {
				value = new String(data, this.offset, lastLength - 1,
						"GBK");
				this.offset += lastLength;
			} catch (UnsupportedEncodingException e) {
				// If GBK is unsupported, the value stays null and the cursor does not move.
				e.printStackTrace();
			}
			break;
		case 6:
			value = String.valueOf(data[this.offset]);
			this.offset++;
			break;

		}
		return value;
	}

	/**
	 * 读取一整个数据包 的数据
	 * 
	 * @param data
	 * @param start_offset
	 * @param fieldTypes
	 * @return
	 */
	public ArrayList readRecords(byte[] data, int start_offset,
			int[] fieldTypes) {
		ArrayList g = null;
		if (data == null || data.length < 3)
			return g;
		offset = start_offset;

		lastLength = 0;
		int numRows = NumberUtils.readShort(data, offset);

		if (numRows == 0)
			return g;
		else
			g = new ArrayList();

		try {
			offset += 2;
			for (int row = 0; row < numRows; row++) {
				// A new array is made for each row and added only after all its columns are read,
				// so an exception drops the partial row but keeps the rows before it.
				String[] values = new String[fieldTypes.length];
				
				
				
				for (int col = 0; col < fieldTypes.length; col++) {
					if (fieldTypes[col] == 0) {
						values[col]=String.valueOf(NumberUtils.readShort(
								data, offset));
						offset += 2;
					} else if (fieldTypes[col] == 1) {
						values[col]=String.valueOf(NumberUtils.readInt(
								data, offset));
						offset += 4;
					} else if (fieldTypes[col] == 2) {
						values[col]=String.valueOf(NumberUtils.readLong(
								data, offset));
						offset += 8;
					} else if (fieldTypes[col] == 4) {
						lastLength = NumberUtils.getStringLength(data, offset);
						values[col]=NumberUtils.readString(data, offset,
								lastLength);
						offset += lastLength + 1;
					} else if (fieldTypes[col] == 3
							|| fieldTypes[col] == 5) {
						lastLength = NumberUtils.cStringLength(data, offset);
						values[col]= new String(data, offset,
								lastLength - 1, "GBK");
						offset += lastLength;
					} else if (fieldTypes[col] == 6) {
						values[col]=String.valueOf(data[offset]);
						offset++;
					}
				}
				g.add(values);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return g;

	}

	/**
	 * 读取 一个数组
	 * 
	 * @param data
	 * @param start_offset
	 * @param fieldTypes
	 * @return
	 */
	public String[] readRow(byte[] data, int start_offset, int[] fieldTypes) {
		String[] result = null;
		if (data == null || data.length < 3)
			return result;
		offset = start_offset;

		lastLength = 0;

		try {
			// A single row with no count prefix; an unknown type code leaves a null entry.
			result = new String[fieldTypes.length];
			for (int col = 0; col < fieldTypes.length; col++) {
				if (fieldTypes[col] == 0) {
					result[col]=String.valueOf(NumberUtils.readShort(data, offset));
					offset += 2;
				} else if (fieldTypes[col] == 1) {
					result[col]=String.valueOf(NumberUtils.readInt(data, offset));
					offset += 4;
				} else if (fieldTypes[col] == 2) {
					result[col]=String.valueOf(NumberUtils.readLong(data, offset));
					offset += 8;
				} else if (fieldTypes[col] == 4) {
					lastLength = NumberUtils.getStringLength(data, offset);
					result[col]=NumberUtils.readString(data, offset, lastLength);
					offset += lastLength + 1;
				} else if (fieldTypes[col] == 3
						|| fieldTypes[col] == 5) {
					lastLength = NumberUtils.cStringLength(data, offset);
					result[col]= new String(data, offset, lastLength - 1,
							"GBK");
					offset += lastLength;
				} else if (fieldTypes[col] == 6) {
					result[col]=String.valueOf(data[offset]);
					offset++;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// Unlike the grid readers, any failure discards the whole row and returns null.
			result = null;
		}
		return result;
	}

}
