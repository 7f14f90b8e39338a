/*
 * Collects a recipient name, phone number and delivery address, with the inputs bound in initViews
 * from the layout named by getLayoutId. Each setter stores its value in a field and also writes it
 * into the input if the input already exists, so the setters can be chained before the dialog is
 * built. On confirm, the name, phone and address are checked in that order. The first one that is
 * blank after trimming stops the confirm with a toast. Only when all three have text does the
 * listener receive the untrimmed texts.
 */
package com.prilarex.plus.internal.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

public class AddressEditDialog extends BaseAnimDialog {
    private RelativeLayout container;
    private EditText nameInput, phoneInput, addressInput;
    private String name;
    private String phone;
    private String address;
    private final int[] screenSize;
    private final Context context;
    private OnAddressConfirmListener confirmListener;

    public AddressEditDialog(Context context) {
        super(context);
        this.context = context;
        // Casting to Activity means a context that is not an Activity fails here with a
        // ClassCastException.
        screenSize = CommonHelper.getWidthAndHeight((Activity) context);
    }

    @Override
    protected void initViews() {
        container = findViewById(R.id.container);
        nameInput = findViewById(R.id.et_name);
        phoneInput = findViewById(R.id.et_phone);
        addressInput = findViewById(R.id.et_address);
        cancelButton = findViewById(R.id.res_dialog_cancel);
        confirmButton = findViewById(R.id.res_dialog_confirm);

        // Setters called before this point only stored their values because the inputs were still
        // null, so the stored values are pushed into the inputs now.
        setName(name);
        setPhone(phone);
        setAddress(address);
    }

    @Override
    protected void onConfirm() {
        // With no listener set, confirm does nothing: no validation runs and the dialog stays
        // open.
        if (confirmListener != null) {
            if (nameInput == null || TextUtils.isEmpty(nameInput.getText().toString().trim())) {
                ToastUtils.showToast(context, "请输入收件人", 3);
                return;
            }
            if (phoneInput == null || TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
                ToastUtils.showToast(context, "请输入手机号", 3);
                return;
            }
            if (addressInput == null || TextUtils.isEmpty(addressInput.getText().toString().trim())) {
                ToastUtils.showToast(context, "请输入收货地址", 3);
                return;
            }
            // The dialog does not dismiss itself here. It passes itself to the listener, which
            // gets the raw, untrimmed texts.
            confirmListener.onClick(this, nameInput.getText().toString(), phoneInput.getText().toString(), addressInput.getText().toString());
        }
    }

    /**
     * 设置地址
     *
     * @param address 地址
     */
    public AddressEditDialog setAddress(String address) {
        this.address = address;
        if (address != null && addressInput != null) {
            addressInput.setText(address);
            // Putting the cursor at the text length leaves it after the last character, e.g.
            // position 7 for a 7-character address.
            addressInput.setSelection(this.address.length());
        }
        return this;
    }

    public AddressEditDialog setConfirmClickListener(OnAddressConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * 设置姓名
     *
     * @param name 姓名
     */
    public AddressEditDialog setName(String name) {
        this.name = name;
        if (name != null && nameInput != null) {
            nameInput.setText(name);
            nameInput.setSelection(this.name.length());
        }
        return this;
    }

    /**
     * 设置手机号
     *
     * @param phone 手机号
     */
    public AddressEditDialog setPhone(String phone) {
        this.phone = phone;
        if (phone != null && phoneInput != null) {
            phoneInput.setText(phone);
            phoneInput.setSelection(this.phone.length());
        }
        return this;
    }

    @Override
    public void show() {
        super.show();
        // container must already be bound by initViews and have FrameLayout params, or the cast
        // and the later calls throw.
        if (null != screenSize) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
            // The width is the screen width minus 100 pixels, e.g. 1080 becomes 980, and the
            // height follows the content.
            params.width = this.screenSize[0] - 100;
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            container.setLayoutParams(params);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_edit_address;
    }

    public interface OnAddressConfirmListener {
        void onClick(AddressEditDialog dialog, String name, String phone, String address);
    }
}
