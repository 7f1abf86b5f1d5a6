/*
 * A clickable button built on the m3.a_2 base that shows a text value in a child text field and
 * edits it through an Android dialog. The button registers itself as its own listener, so j runs
 * on a tap and opens the dialog on the UI thread. Confirming the dialog updates the text, clears
 * promptPending and writes the entered string to the "prefs" preferences under prefKey. When
 * masked, the field shows one asterisk per character while getText still returns the plain text.
 */
package com.normeTix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import h4.d_2;

public class PromptButton extends m3.a_2 implements m3.a_2.a_3 {

    private final o3.b_2 textField;
    private String text;
    private boolean masked;
    /**
     * Starts true and turns false only when the user confirms the dialog; setPromptPending lets
     * package code change it.
     */
    private boolean promptPending = true;
    private n4.b_2 activity;
    private String prefKey;
    private final String message;

    public String getText() {
        return text;
    }

    public boolean isMasked() {
        return masked;
    }

    public boolean isPromptPending() {
        return promptPending;
    }

    public void setText(String text) {
        this.text = text;
        String actualText = text;
        // Builds a string of zeros as long as the text and turns them into asterisks, e.g. "abc"
        // gives "%03d", then "000", then "***". The length check keeps the format width above zero
        // for empty text.
        if (isMasked() && text.length() > 0) {
            actualText = String.format("%0" + text.length() + "d", 0).replace("0", "*");
        }
        textField.T0(actualText);
    }

    void setPromptPending(boolean pending) {
        this.promptPending = pending;
    }

    private final String title;

    public PromptButton(float x, float y, String title, String message, d_2 buttonImage,
                                w3.a_2 textFont, int textX, int textY, String prefKey, j4.e_2 buffers,
                                n4.b_2 activity) {
        super(x, y, buttonImage, buffers, null);
        this.message = message;
        this.title = title;
        this.activity = activity;
        textField = new o3.b_2(textX, textY, textFont, "", 256, buffers);
        this.prefKey = prefKey;
        d0(textField);
        V0(this);
    }



    public void showInputDialog() {
        // Dialogs must be built and shown on the UI thread, so all the work is posted there and
        // callers on other threads can use this method.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(title);
                builder.setMessage(message);
                final EditText input = new EditText(activity);
                // Entries are capped at 11 characters; the field starts with the plain text, not
                // the masked form.
                input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
                input.setTextSize(20);
                input.setText(getText());
                input.setGravity(Gravity.CENTER_HORIZONTAL);

                // Masked values use password input so the dialog hides them too.
                if(isMasked()) {
                    input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                builder.setView(input);

                builder.setPositiveButton(activity.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        setText(input.getText().toString());
                        promptPending = false;
                        SharedPreferences prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        // Saves the raw input, not the masked display; commit writes synchronously
                        // on the UI thread.
                        editor.putString(prefKey, input.getText().toString());
                        editor.commit();

                    }
                });
                // Cancel leaves the text, promptPending and the stored preference unchanged.
                builder.setNegativeButton(activity.getResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        // Focus and the soft keyboard are requested after the dialog is shown,
                        // when the field is attached to a window.
                        input.requestFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
                alertDialog.show();
            }
        });
    }

    @Override
    public void j(m3.a_2 button, float x, float y) {
        showInputDialog();
    }
}
