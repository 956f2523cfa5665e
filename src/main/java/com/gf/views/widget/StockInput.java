/*
 * Text field that replaces the system keyboard with an in-app KeyboardView inside a BottomDialog,
 * acting as that keyboard's action listener and writing keys into itself through a
 * BaseInputConnection. setup must run first: it creates the dialog, the InputMethodManager and the
 * three SoftKeyboard layouts (starting on symbols), then shows the dialog. onClick, onTouchEvent,
 * show and close all use those fields. onKey routes each code to raw-key handling, backspace,
 * shift, layout switching, closing or commitChar, and code 10000 hands input over to the system
 * soft keyboard.
 */
package com.gf.views.widget;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import com.gf.control.BaseWindow;
import com.gf.views.softkeyboard.SoftKeyboard;

import gf.king.app.R;

public class StockInput extends AutoCompleteTextView implements
		KeyboardView.OnKeyboardActionListener, View.OnClickListener {
	protected BaseWindow window;
	LayoutInflater layoutInflater;
	View inputView;
	FrameLayout inputArea;
	BottomDialog imeDialog;
	ViewGroup fullscreenArea;
	FrameLayout extractArea;
	FrameLayout candidatesArea;
	KeyboardView keyboardView;
	InputConnection inputConnection;
	EditorInfo editorInfo;

	InputMethodManager inputMethodManager;
	private SoftKeyboard symbolsKeyboard;
	private SoftKeyboard symbolsShiftKeyboard;
	private SoftKeyboard qwertyKeyboard;

	/**
	 * Pending composing text; handleBackspace edits it, and commitComposing sends it whole.
	 */
	private StringBuilder composing = new StringBuilder();
	private String wordSeparators;
	private boolean capsLock;
	/**
	 * Time of the previous shift tap in ms; it is reset to 0 after a double tap, so a third tap
	 * starts a new pair.
	 */
	private long lastShiftTapTime;

	/**
	 * Parallel arrays: a key code found in codeValues commits the string at the same index in
	 * codePrefixes, so 99600 commits "600".
	 */
	private int[] codeValues = new int[] { 9900, 99002, 99600, 99000, 99300 };
	private String[] codePrefixes = new String[] { "00", "002", "600", "000",
			"300" };

	public StockInput(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The cast throws ClassCastException unless the context is a BaseWindow, which later
		// supplies the services, resources and inflater.
		this.window = (BaseWindow) context;
		this.setOnClickListener(this);
	}

	/**
	 * Uppercases only when the keyboard view is on screen and shifted. A non-letter is looked up
	 * in codeValues first and otherwise committed as one char; only letters refresh the shift
	 * state.
	 */
	private void commitChar(int primaryCode, int[] keyCodes) {
		boolean isUpper = keyboardView.isShown() ? keyboardView.isShifted()
				: false;
		if (isUpper) {
			primaryCode = Character.toUpperCase(primaryCode);
		}
		if (!isLetterCode(primaryCode)) {
			for (int i = 0; i < codeValues.length; i++) {
				if (primaryCode == codeValues[i]) {
					getInputConnection().commitText(codePrefixes[i], 1);
					return;
				}
			}
			getInputConnection().commitText(
					String.valueOf((char) primaryCode), 1);
			return;
		} else {
			getInputConnection().commitText(
					String.valueOf((char) primaryCode), 1);
			updateShift(getEditorInfo());
		}
	}

	private boolean isLetterCode(int primaryCode) {
		return Character.isLetter(primaryCode);
	}

	/**
	 * Acts only with non-null editor info on the qwerty layout; shift stays on while capsLock is
	 * set or the connection reports a caps mode at the cursor.
	 */
	private void updateShift(EditorInfo attribute) {
		if (attribute != null && keyboardView != null
				&& qwertyKeyboard == keyboardView.getKeyboard()) {
			int caps = 0;
			EditorInfo ei = getEditorInfo();
			if (ei != null && ei.inputType != InputType.TYPE_NULL) {
				caps = getInputConnection().getCursorCapsMode(
						attribute.inputType);
			}
			keyboardView.setShifted(capsLock || caps != 0);
		}
	}

	private void commitComposing(InputConnection ic) {
		if (composing.length() > 0) {
			ic.commitText(composing, composing.length());
		}
	}

	/**
	 * A newline becomes an Enter press and digits become key events ('7' maps to KEYCODE_0 + 7);
	 * any other separator is committed as text.
	 */
	private void handleRawKey(int keyCode) {
		switch (keyCode) {
		case '\n':
			sendKeyPress(KeyEvent.KEYCODE_ENTER);
			break;
		default:
			if (keyCode >= '0' && keyCode <= '9') {
				sendKeyPress(KeyEvent.KEYCODE_0 + keyCode - '0');
			} else {
				getInputConnection().commitText(String.valueOf((char) keyCode),
						1);
			}
			break;
		}
	}

	/**
	 * Sends a down event then an up event through this view's own input connection.
	 */
	private void sendKeyPress(int key) {
		getInputConnection().sendKeyEvent(
				new KeyEvent(KeyEvent.ACTION_DOWN, key));
		getInputConnection()
				.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
	}

	/**
	 * 初始化键盘
	 */
	private void initInputMethod() {
		// 获取系统服务
		inputMethodManager = (InputMethodManager) window
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// 初始化键盘
		keyboardView = (KeyboardView) window.getLayoutInflater().inflate(
				R.layout.input, null);
		// onKey and cycleKeyboardShift switch among these three by comparing references with
		// keyboardView.getKeyboard().
		qwertyKeyboard = new SoftKeyboard(window, R.xml.qwerty);
		symbolsKeyboard = new SoftKeyboard(window, R.xml.symbols);
		symbolsShiftKeyboard = new SoftKeyboard(window, R.xml.symbols_shift);

		keyboardView.setKeyboard(symbolsKeyboard);
		keyboardView.setOnKeyboardActionListener(this);

		wordSeparators = window.getResources().getString(
				R.string.word_separators);

		// Dialog with the platform input-method theme; its content supplies inputArea, which must
		// be found before setInputView runs.
		imeDialog = new BottomDialog(window, android.R.style.Theme_InputMethod);

		layoutInflater = (LayoutInflater) window
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inputView = layoutInflater.inflate(R.layout.input_method, null);
		imeDialog.setContentView(inputView);

		fullscreenArea = (ViewGroup) inputView
				.findViewById(R.id.fullscreenArea);
		extractArea = (FrameLayout) inputView
				.findViewById(android.R.id.extractArea);
		candidatesArea = (FrameLayout) inputView
				.findViewById(android.R.id.candidatesArea);
		inputArea = (FrameLayout) inputView.findViewById(android.R.id.inputArea);

		setInputView(keyboardView);
		if (!imeDialog.isShowing()) {
			show();
		}
	}

	private String getWordSeparators() {
		return wordSeparators;
	}

	/**
	 * Two taps within 800 ms toggle capsLock: taps at 1000 ms and 1500 ms toggle it and clear the
	 * stored time, while taps 900 ms apart only record the second.
	 */
	private void handleShiftTap() {
		long now = System.currentTimeMillis();
		if (lastShiftTapTime + 800L > now) {
			capsLock = !capsLock;
			lastShiftTapTime = 0L;
		} else {
			lastShiftTapTime = now;
		}
	}

	/**
	 * More than one composing char shortens the buffer and resets the composing region; exactly
	 * one clears it and commits an empty string; with nothing composed, a DEL key press deletes
	 * from the field.
	 */
	private void handleBackspace() {
		int length = composing.length();
		if (length > 1) {
			composing.delete(length - 1, length);
			getInputConnection().setComposingText(composing, 1);
		} else if (length > 0) {
			composing.setLength(0);
			getInputConnection().commitText("", 0);
		} else {
			sendKeyPress(KeyEvent.KEYCODE_DEL);
		}
		updateShift(getEditorInfo());
	}

	/**
	 * On qwerty, each tap flips shift, but shift is forced on while capsLock is set; on the symbol
	 * layouts, shift swaps between symbolsKeyboard and symbolsShiftKeyboard.
	 */
	private void cycleKeyboardShift() {
		if (keyboardView != null) {
			Keyboard keyboard = keyboardView.getKeyboard();
			if (qwertyKeyboard == keyboard) {
				handleShiftTap();
				keyboardView.setShifted(capsLock
						|| !keyboardView.isShifted() ? true : false);
			} else if (keyboard == symbolsKeyboard) {
				symbolsKeyboard.setShifted(true);
				keyboardView.setKeyboard(symbolsShiftKeyboard);
				symbolsShiftKeyboard.setShifted(true);
			} else if (keyboard == symbolsShiftKeyboard) {
				symbolsShiftKeyboard.setShifted(false);
				keyboardView.setKeyboard(symbolsKeyboard);
				symbolsKeyboard.setShifted(false);
			}
		}
	}

	/**
	 * Acts only while the custom dialog is up; restoring TYPE_CLASS_TEXT before showSoftInput lets
	 * the system keyboard take over.
	 */
	private void switchToSoftInput() {
		if (imeDialog.isShowing()) {
			imeDialog.dismiss();
			this.setInputType(InputType.TYPE_CLASS_TEXT);
			inputMethodManager.showSoftInput(this, 0);
		}
	}

	public void setup() {
		initInputMethod();
	}

	void setInputView(View view) {
		// Removes the previous content, so inputArea holds one input view at a time.
		inputArea.removeAllViews();
		inputArea.addView(view, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * True when the character appears in the word_separators string; onKey sends such keys to
	 * handleRawKey.
	 */
	public boolean isWordChar(int primaryCode) {
		String sequence = getWordSeparators();
		return sequence.contains(String.valueOf((char) primaryCode));
	}

	public void show() {
		if (!imeDialog.isShowing()) {
			// Sets TYPE_NULL while the custom dialog is shown; switchToSoftInput switches back to
			// TYPE_CLASS_TEXT.
			this.setInputType(InputType.TYPE_NULL);
			inputArea.setVisibility(View.VISIBLE);
			imeDialog.show();
		}
	}

	public boolean isShowing() {
		return imeDialog.isShowing();
	}

	public InputConnection getInputConnection() {
		// Created on first use and reused afterwards; it targets this view, and the false flag
		// means it is not a full editor.
		if (inputConnection == null) {
			inputConnection = new BaseInputConnection(this, false);
		}
		return inputConnection;
	}

	public EditorInfo getEditorInfo() {
		return editorInfo;
	}

	public void close() {
		keyboardView.closing();
		imeDialog.dismiss();
	}

	public void dismiss() {
		imeDialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		if (!imeDialog.isShowing()) {
			this.show();
		}
		// Hides any system keyboard the tap may have brought up, leaving only the custom dialog.
		inputMethodManager.hideSoftInputFromWindow(this.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	@Override
	public void onKey(int primaryCode, int[] keyCodes) {
		// Checks run in order, so a separator is handled as a raw key before any special code is
		// tested; mode change toggles between qwerty and the unshifted symbols layout.
		if (isWordChar(primaryCode)) {
			handleRawKey(primaryCode);
			updateShift(getEditorInfo());
		} else if (primaryCode == 10000) {
			switchToSoftInput();
		} else if (primaryCode == Keyboard.KEYCODE_DELETE) {
			handleBackspace();
		} else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
			cycleKeyboardShift();
		} else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
			close();
		} else if (primaryCode == -100) {
			// 该键不做处理
		} else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE
				&& keyboardView != null) {
			Keyboard keyboard = keyboardView.getKeyboard();
			Keyboard narrowKeyboard = null;
			if ((keyboard == symbolsKeyboard)
					|| (keyboard == symbolsShiftKeyboard)) {
				narrowKeyboard = qwertyKeyboard;
			} else {
				narrowKeyboard = symbolsKeyboard;
			}
			keyboardView.setKeyboard(narrowKeyboard);
			if (narrowKeyboard == symbolsKeyboard) {
				narrowKeyboard.setShifted(false);
			}
		} else {
			commitChar(primaryCode, keyCodes);
		}
	}

	@Override
	public void onPress(int primaryCode) {
	}

	@Override
	public void onRelease(int primaryCode) {
	}

	@Override
	public void onText(CharSequence text) {
		InputConnection ic = getInputConnection();
		if (ic != null) {
			// Batching makes the pending composing commit and the new text a single edit.
			ic.beginBatchEdit();
			if (composing.length() > 0) {
				commitComposing(ic);
			}
			ic.commitText(text, 1);
			ic.endBatchEdit();
			updateShift(getEditorInfo());
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While the dialog is up, touches are consumed so the field underneath does not react to
		// them.
		if (imeDialog.isShowing()) {
			return true;
		} else {
			return super.onTouchEvent(event);
		}
	}

	@Override
	public void swipeDown() {
		// Swipe down closes the keyboard and swipe left acts as backspace; swipes up and right do
		// nothing.
		close();
	}

	@Override
	public void swipeLeft() {
		handleBackspace();
	}

	@Override
	public void swipeRight() {
	}

	@Override
	public void swipeUp() {
	}

}
