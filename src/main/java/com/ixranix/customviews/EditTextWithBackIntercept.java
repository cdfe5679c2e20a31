/*
 * An EditText that records every TextWatcher added through addTextChangedListener and lets a
 * caller run an ActionCallback when the back key reaches it before the input method sees it. On
 * back it also clears the app-wide IxraNixApp.isKeyBoardDisplayed flag and still lets the event go
 * on. The custom id, list position and total TextView are plain holders that callers set and read
 * back; nothing else in this class uses them.
 */
package com.ixranix.customviews;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixranix.IxraNixApp;
import Z4.ActionCallback;

import java.util.ArrayList;
import java.util.List;

public class EditTextWithBackIntercept extends EditText {

	public String customId;
	public int actualListPosition;
	public TextView total;
	/**
	 * Created lazily on the first addTextChangedListener, so getTextWatchers returns null until
	 * then; entries are only ever appended here.
	 */
	public ArrayList<TextWatcher> textWatchers;
	public ActionCallback onBackPressedListener;

	public EditTextWithBackIntercept(Context context) {
		super(context);
	}

	public EditTextWithBackIntercept(Context context , AttributeSet attrs){
		super(context, attrs);
	}

	public EditTextWithBackIntercept(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnBackPressedListener(ActionCallback onBackPressedListener){
		this.onBackPressedListener = onBackPressedListener;
	}

	public void setTotal(TextView total){
		this.total = total;
	}

	public TextView getTotal() {
		return total;
	}

	// No-op.
	public void setKeyBoardDisplayed(boolean keyBoardDisplayed) {}

	public void setActualListPosition(int position){
		this.actualListPosition = position;
	}

	public int getActualListPosition(){
		return actualListPosition;
	}

	public void setCustomId(String id){
		this.customId = id;
	}

	public String getCustomId(){
		return customId;
	}

	@Override
	public final void addTextChangedListener(TextWatcher watcher) {
		if(textWatchers ==null)
			textWatchers = new ArrayList<TextWatcher>();
		textWatchers.add(watcher);
		super.addTextChangedListener(watcher);
	}

	public List<TextWatcher> getTextWatchers() {
		return textWatchers;
	}

	// No-op.
	public void setEditInProgress(boolean editInProgress){}

	@Override
	public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(onBackPressedListener !=null){
				onBackPressedListener.onAction();
			}
			IxraNixApp.isKeyBoardDisplayed = false;
			// Returning false leaves the back event unconsumed, so the input method and normal
			// back handling still run after the listener.
			return false;
		}

		return super.onKeyPreIme(keyCode, event);
	}

}
