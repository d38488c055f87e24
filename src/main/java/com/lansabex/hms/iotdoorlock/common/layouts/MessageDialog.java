/*
 * Builds its whole layout in code in the constructor and keeps the views in fields, so every
 * setter edits the same dialog in place. Most public setters are other names that end in
 * setTitleAndMessage and setButtons. setChoices also shows a check box, which isChecked reads
 * back; setContactMessage puts a photo beside the message; setMenuTitle followed by
 * applyMenuLayout wraps the content view under a title. Settings persist between calls on one
 * instance, so anything a later call does not touch keeps its earlier value.
 */
package com.lansabex.hms.iotdoorlock.common.layouts;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;

/**
 * The old screens' message box: a title, a message and one or two buttons. Button type 1 shows
 * one button (the right one), any other type shows two. A button without text gets the default
 * "cancel" (left) or "confirm" (right) text; a button without listener closes the dialog.
 */
public class MessageDialog extends Dialog {
    /**
     * Created once in the constructor and changed in place by the setters; no member replaces
     * them.
     */
    private final TextView titleView;
    private final TextView messageView;
    private final TextView leftButton;
    private final TextView rightButton;
    private final CheckBox checkBox;

    public MessageDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Padding in pixels from 20 dp. At density 3.0 this is 60 px, so the message gets 30 px
        // above it and 60 px below, and each button gets 60 px at the sides and 30 px at top and
        // bottom.
        int pad = DisplayPad.of(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        messageView = new TextView(context);
        messageView.setPadding(0, pad / 2, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        // END gravity pushes the buttons to the row's end. The left button is added first, so with
        // both visible it sits before the right one.
        buttons.setGravity(Gravity.END);
        leftButton = new TextView(context);
        rightButton = new TextView(context);
        leftButton.setPadding(pad, pad / 2, pad, pad / 2);
        rightButton.setPadding(pad, pad / 2, pad, pad / 2);
        buttons.addView(leftButton);
        buttons.addView(rightButton);
        root.addView(titleView);
        root.addView(messageView);
        // The check box is added hidden, between the message and the buttons. Only setChoices
        // shows it, and no member hides it again.
        checkBox = new CheckBox(context);
        checkBox.setVisibility(View.GONE);
        root.addView(checkBox);
        root.addView(buttons);
        setContentView(root);
        // Applies the two-button defaults (cancel and confirm texts, both closing the dialog), so
        // the dialog works before any setter runs.
        setButtons(2, null, null, null, null);
    }

    public void setTitleAndMessage(String title, String message) {
        titleView.setText(title);
        // A null or empty title hides the title row. setHeader, and setTitleText through it, shows
        // the row even for an empty title.
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        messageView.setText(message);
    }

    public void setContent(String title, String message) { setTitleAndMessage(title, message); }

    public void setContent(String title, String message, View.OnClickListener leftListener, String leftText,
                           View.OnClickListener rightListener, String rightText) {
        setTitleAndMessage(title, message);
        setButtons(2, leftText, rightText, leftListener, rightListener);
    }

    /**
     * Only the left button's visibility changes here; nothing in this class hides the right one.
     * Type 1 hides the left button and any other value, such as 0 or 3, shows both. Texts and
     * listeners are still set on the left button while it is hidden.
     */
    public void setButtons(int type, String leftText, String rightText,
                           View.OnClickListener leftListener, View.OnClickListener rightListener) {
        leftButton.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        leftButton.setText(leftText != null ? leftText : getContext().getString(R.string.cancel));
        rightButton.setText(rightText != null ? rightText : getContext().getString(R.string.confirm));
        // Each call replaces both listeners, so passing null now drops a listener set earlier and
        // the button falls back to closing the dialog.
        leftButton.setOnClickListener(leftListener != null ? leftListener : v -> dismiss());
        rightButton.setOnClickListener(rightListener != null ? rightListener : v -> dismiss());
    }

    /**
     * Same as setButtons, as is setTwoButtons, so the type argument still decides between one and
     * two buttons.
     */
    public void setButtonType(int type, String leftText, String rightText,
                              View.OnClickListener leftListener, View.OnClickListener rightListener) {
        setButtons(type, leftText, rightText, leftListener, rightListener);
    }

    public void setMessage(String message) { messageView.setText(message); }

    public void setMessage(String title, String message) { setTitleAndMessage(title, message); }

    public void setHeader(String title) { titleView.setText(title); titleView.setVisibility(View.VISIBLE); }

    /**
     * Back-button cancelling and tapping outside are switched together.
     */
    public void setDismissible(boolean dismissible) { setCancelable(dismissible); setCanceledOnTouchOutside(dismissible); }

    /** A question with a check box under the message and two answers. */
    public void setChoices(String title, String message, String checkText, String leftText, String rightText,
                           View.OnClickListener leftListener, View.OnClickListener rightListener) {
        setTitleAndMessage(title, message);
        checkBox.setText(checkText);
        checkBox.setVisibility(View.VISIBLE);
        setButtons(2, leftText, rightText, leftListener, rightListener);
    }

    /** The choice question without check box: title, message and two answers with their listeners. */
    public void setChoices(String title, String message, View.OnClickListener leftListener, String leftText,
                           View.OnClickListener rightListener, String rightText) {
        setContent(title, message, leftListener, leftText, rightListener, rightText);
    }

    public void setConfirm(String title, String message, View.OnClickListener leftListener, String leftText,
                           View.OnClickListener rightListener, String rightText) {
        setContent(title, message, leftListener, leftText, rightListener, rightText);
    }

    /**
     * Passes leftListener on as the deciding value: null gives a single right button labelled
     * buttonText, and non-null gives two buttons with the default left text.
     */
    public void setAlert(String title, String message, String buttonText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        setContent(title, message, buttonText, leftListener, rightListener);
    }

    public void setTitleText(String title) { setHeader(title); }

    /** A contact to confirm: its text with the contact's photo beside it, and two answers. */
    public void setContactMessage(String confirmText, String message, String title, Bitmap photo,
                                  View.OnClickListener leftListener, View.OnClickListener rightListener) {
        setTitleAndMessage(title, message);
        // The photo is drawn at its own size to the left of the message text. A null photo removes
        // a drawable set by an earlier call.
        messageView.setCompoundDrawablesWithIntrinsicBounds(photo == null ? null : new BitmapDrawable(getContext().getResources(), photo), null, null, null);
        // The left button keeps the default cancel text, and confirmText labels the right button.
        setButtons(2, null, confirmText, leftListener, rightListener);
    }

    /**
     * Null until setMenuTitle is called. While it is null, applyMenuLayout only widens the window.
     */
    private String menuTitle;

    public void setMenuTitle(String title) { menuTitle = title; }

    /** Shows the view set with setContentView as a menu: the menu title above it, across the screen's width. */
    public void applyMenuLayout() {
        // The content frame holds the view set with setContentView as child 0. That view is
        // detached first because Android refuses to add a view that still has a parent.
        ViewGroup content = findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0 && menuTitle != null) {
            View menu = content.getChildAt(0);
            content.removeView(menu);
            LinearLayout frame = new LinearLayout(getContext());
            frame.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(getContext());
            title.setText(menuTitle);
            title.setTextSize(18);
            int pad = DisplayPad.of(getContext(), 16);
            title.setPadding(pad, pad, pad, pad);
            frame.addView(title);
            frame.addView(menu);
            // The frame becomes the new content view, so calling applyMenuLayout again wraps this
            // frame under another title.
            setContentView(frame);
        }
        // Runs even when no title was added, so the window always ends up as wide as the screen
        // and as tall as its content.
        if (getWindow() != null) { getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); }
    }

    /** Whether the check box of setChoices is ticked. */
    public boolean isChecked() { return checkBox.isChecked(); }

    /** Title and message with an action on the left button; the right button closes the dialog. */
    public void setContentWithAction(String title, String message, String actionText, View.OnClickListener actionListener) {
        setTitleAndMessage(title, message);
        // actionText and actionListener go to the left button. With null for both, the left button
        // keeps the cancel text and closes the dialog.
        setButtons(2, actionText, null, actionListener, null);
    }

    /** The right button's text and listener (defaults: "confirm", close). */
    public void setAction(String text, View.OnClickListener listener) {
        // Changes only the right button; the left button's visibility, text and listener stay as
        // they were.
        rightButton.setText(text != null ? text : getContext().getString(R.string.confirm));
        rightButton.setOnClickListener(listener != null ? listener : v -> dismiss());
    }

    public void setContents(String title, String message) { setTitleAndMessage(title, message); }

    /** Title, message and one button (the texts and listeners given are the right button's when only one is set). */
    public void setContent(String title, String message, String buttonText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        setTitleAndMessage(title, message);
        // Example: setContent("Error", "Failed", "OK", null, l) calls setButtons(1, null, "OK",
        // null, l), which shows only the right button, labelled "OK" and running l.
        setButtons(leftListener == null ? 1 : 2, null, buttonText, leftListener, rightListener);
    }

    public void setTwoButtons(int type, String leftText, String rightText,
                              View.OnClickListener leftListener, View.OnClickListener rightListener) {
        setButtons(type, leftText, rightText, leftListener, rightListener);
    }

    public void setConfirmButton(String text, View.OnClickListener listener) { setSingleButton(text, listener); }

    /**
     * Type 1 with a null left listener: only the right button shows, with the given text and
     * listener.
     */
    public void setSingleButton(String text, View.OnClickListener listener) { setButtons(1, null, text, null, listener); }

    /** dp to pixels for the dialog's spacing. */
    static class DisplayPad {
        /**
         * Rounds to the nearest pixel instead of truncating. For example, 20 dp at density 2.625
         * is 52.5, which becomes 53 px.
         */
        static int of(Context context, int dp) { return Math.round(dp * context.getResources().getDisplayMetrics().density); }
    }
}
