/*
 * Keeps the editor's content as the children of one vertical LinearLayout inside the ScrollView:
 * text blocks and picture items in display order, starting from a single empty text block. A focus
 * listener on each text block records the last focused one, and insertImage splits that block at
 * its cursor and puts a picture between the two halves. The DEL key handler and each picture's
 * close button both go through removeImage, which merges the text blocks on both sides into one.
 * buildEditData walks the children in order, so its list follows the on-screen order.
 */
package com.prilarex.plus.internal.ui.viewutils.richtextedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.prilarex.plus.internal.databinding.EditImageviewBinding;
import com.prilarex.plus.internal.databinding.EditViewTextBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor of text mixed with pictures: a column of text blocks and pictures. A picture is inserted
 * at the cursor of the text block last focused, splitting it; the close button on a picture, or
 * deleting at the start of the text block under it, removes the picture and joins the text around
 * it. {@link #buildEditData()} returns the content in order.
 */
public class RichTextEditor extends ScrollView {
    /**
     * Holds every block; the indexes used by insertImage, removeImage and buildEditData are child
     * indexes of this layout.
     */
    private final LinearLayout container;
    private final LayoutInflater inflater;
    /**
     * Target of insertImage, set on focus, after a split and after a join; the constructor fills
     * it, so it is not null when insertImage first runs.
     */
    private EditText lastFocusEdit;

    /**
     * One entry of buildEditData: for a text block only inputStr is filled, for a picture only
     * imagePath.
     */
    public static class EditData {
        public String inputStr;
        public String imagePath;
    }

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView takes a single child, so all blocks live in this container; WRAP_CONTENT
        // height lets it grow past the screen and scroll.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Seeds the editor with an empty text block, so there is a place to type and a block for
        // insertImage to use.
        lastFocusEdit = createEditText("");
        container.addView(lastFocusEdit);
    }

    private EditText createEditText(String text) {
        // Inflating with attachToRoot false gives the view the container's layout params without
        // adding it; callers add it at the index they need.
        EditText edit = EditViewTextBinding.inflate(inflater, container, false).getRoot();
        edit.setText(text);
        // Every text block shares this key handler, which is how a DEL at the start of any block
        // reaches the picture above it.
        edit.setOnKeyListener(this::onEditKey);
        edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                lastFocusEdit = (EditText) v;
            }
        });
        return edit;
    }

    /**
     * Acts only on DEL key-down with the cursor at offset 0 and no selection; it returns true to
     * consume the key when the child just above is a picture, so that picture is removed instead
     * of text. Any other key, or DEL in the first block, returns false and the EditText deletes as
     * usual.
     */
    private boolean onEditKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            EditText edit = (EditText) v;
            if (edit.getSelectionStart() == 0 && edit.getSelectionEnd() == 0) {
                int index = container.indexOfChild(edit);
                // index > 0 keeps the first block from reading a child that does not exist; any
                // child that is not an EditText is a picture item.
                if (index > 0 && !(container.getChildAt(index - 1) instanceof EditText)) {
                    removeImage(container.getChildAt(index - 1));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Inserts the picture at {@code imagePath} (a file path or URL) at the cursor.
     */
    public void insertImage(String imagePath) {
        // Example: text "abcd" with the cursor at 2 becomes "ab", the picture, then a new block
        // "cd" focused at offset 0; with the cursor at 0 the picture goes above the block and its
        // text is untouched.
        EditText edit = lastFocusEdit;
        String text = edit.getText().toString();
        // getSelectionStart can be -1 when there is no selection; clamping to 0..length keeps both
        // substring calls from throwing.
        int cursor = Math.max(0, Math.min(edit.getSelectionStart(), text.length()));
        int index = container.indexOfChild(edit);
        String before = text.substring(0, cursor);
        String after = text.substring(cursor);
        if (before.isEmpty()) {
            // Adding at the block's own index pushes the block down one place, so the picture
            // lands above it.
            addImage(index, imagePath);
        } else {
            edit.setText(before);
            EditText next = createEditText(after);
            // The new block goes right after the shortened one first; the picture is then added at
            // the same index + 1 and ends up between them.
            container.addView(next, index + 1);
            addImage(index + 1, imagePath);
            lastFocusEdit = next;
            next.requestFocus();
            next.setSelection(0);
        }
    }

    /**
     * Inflates a picture item, stores the path on its DataImageView so buildEditData can return
     * it, and starts the Glide load into it; the close button removes the whole item.
     */
    private void addImage(int index, String imagePath) {
        EditImageviewBinding item = EditImageviewBinding.inflate(inflater, container, false);
        DataImageView image = item.editImageView;
        image.setAbsolutePath(imagePath);
        // Lets the view keep the picture's aspect ratio when its size follows the content.
        image.setAdjustViewBounds(true);
        Glide.with(getContext()).load(imagePath).into(image);
        View root = item.getRoot();
        // Captures the item root, not the button, because removeImage looks the view up among the
        // container's children.
        item.imageClose.setOnClickListener(v -> removeImage(root));
        container.addView(root, index);
    }

    /**
     * Removes a picture; text blocks above and below it become one, the cursor at the join.
     */
    private void removeImage(View imageItem) {
        // A negative index means the item is no longer in the container, for example after a
        // second close click, and nothing happens.
        int index = container.indexOfChild(imageItem);
        if (index < 0) {
            return;
        }
        container.removeView(imageItem);
        // After the removal the former lower neighbour sits at index: for [text A, picture, text
        // B] removing index 1 leaves above at 0 and below at 1.
        View above = index > 0 ? container.getChildAt(index - 1) : null;
        View below = index < container.getChildCount() ? container.getChildAt(index) : null;
        // When only one side is a text block, nothing is merged and focus does not move.
        if (above instanceof EditText && below instanceof EditText) {
            EditText top = (EditText) above;
            // The length of the upper text is where the cursor is placed, right at the join.
            String joinAt = top.getText().toString();
            top.setText(joinAt + ((EditText) below).getText());
            container.removeView(below);
            top.requestFocus();
            top.setSelection(joinAt.length());
            lastFocusEdit = top;
        }
    }

    /**
     * @return the content in order: text blocks as inputStr, pictures as imagePath
     */
    public List<EditData> buildEditData() {
        // Children that are neither text blocks nor contain a view with the image id are skipped.
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                data.inputStr = ((EditText) child).getText().toString();
            } else {
                // Picture items are layouts, so the DataImageView is looked up inside the item by
                // id.
                DataImageView image = child.findViewById(com.prilarex.plus.internal.R.id.edit_imageView);
                if (image == null) {
                    continue;
                }
                data.imagePath = image.getAbsolutePath();
            }
            list.add(data);
        }
        return list;
    }
}
