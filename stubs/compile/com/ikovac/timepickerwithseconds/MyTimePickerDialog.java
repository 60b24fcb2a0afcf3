// Small stand-in for com.ikovac:timepickerwithseconds, which the registry does not serve.
// Written for this project with only the members the code calls: a dialog that picks hours,
// minutes and seconds with three NumberPickers.
package com.ikovac.timepickerwithseconds;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Locale;

public class MyTimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    /**
     * Called when the user confirms the dialog. view is the dialog's picker layout.
     */
    public interface OnTimeSetListener {
        void onTimeSet(View view, int hourOfDay, int minute, int seconds);
    }

    private final OnTimeSetListener m_Callback;
    private final LinearLayout m_PickerLayout;
    private final NumberPicker m_HourPicker;
    private final NumberPicker m_MinutePicker;
    private final NumberPicker m_SecondPicker;

    /**
     * @param is24HourView Hours are always picked 0-23: the app only asks for the 24-hour view.
     */
    public MyTimePickerDialog(Context context, OnTimeSetListener callBack, int hourOfDay, int minute, int seconds, boolean is24HourView) {
        super(context);
        m_Callback = callBack;

        m_PickerLayout = new LinearLayout(context);
        m_PickerLayout.setOrientation(LinearLayout.HORIZONTAL);
        m_PickerLayout.setGravity(Gravity.CENTER);

        NumberPicker.Formatter twoDigits = value -> String.format(Locale.US, "%02d", value);
        m_HourPicker = createPicker(context, 0, 23, hourOfDay, twoDigits);
        m_MinutePicker = createPicker(context, 0, 59, minute, twoDigits);
        m_SecondPicker = createPicker(context, 0, 59, seconds, twoDigits);
        m_PickerLayout.addView(m_HourPicker);
        m_PickerLayout.addView(createSeparator(context));
        m_PickerLayout.addView(m_MinutePicker);
        m_PickerLayout.addView(createSeparator(context));
        m_PickerLayout.addView(m_SecondPicker);

        setView(m_PickerLayout);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    private static NumberPicker createPicker(Context context, int min, int max, int value, NumberPicker.Formatter formatter) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setFormatter(formatter);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private static TextView createSeparator(Context context) {
        TextView separator = new TextView(context);
        separator.setText(":");
        separator.setPadding(8, 0, 8, 0);
        return separator;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && m_Callback != null) {
            m_Callback.onTimeSet(m_PickerLayout, m_HourPicker.getValue(), m_MinutePicker.getValue(), m_SecondPicker.getValue());
        }
    }
}
