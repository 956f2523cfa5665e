/*
 * Adjusts a DatePicker's inner NumberPicker widgets through reflection. It walks DatePicker's
 * declared fields in order, counts those of type NumberPicker, and keeps the ones that pickerIndex
 * selects. It then widens the kept pickers, may hide one, and may resize the text of one picker's
 * EditText. Reflection errors are caught and logged. If no NumberPicker field is found, the picker
 * is left as it was.
 */
package com.gf.views.tools;

import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DatePickerStyler
{
  public static void applyStyle(DatePicker paramDatePicker, DatePickerStyle paramDatePickerStyle)
  {
    Field[] declaredFields = DatePicker.class.getDeclaredFields();
    List<View> pickerViews = new ArrayList<View>();
    List<EditText> editTexts = new ArrayList<EditText>();
    int i = 0;
    for (Field field : declaredFields)
    {
      field.setAccessible(true);
      if (field.getType().getSimpleName().equals("NumberPicker"))
      {
        // 0-2 pick a single NumberPicker by position, 3 picks all of them
        switch (paramDatePickerStyle.pickerIndex)
        {
        case 0:
        case 1:
        case 2:
          if (i == paramDatePickerStyle.pickerIndex)
          {
            try
            {
              pickerViews.add((View)field.get(paramDatePicker));
            }
            catch (Exception localException1)
            {
              Log.e("TAG", localException1.getMessage());
            }
          }
          break;
        case 3:
          try
          {
            pickerViews.add((View)field.get(paramDatePicker));
          }
          catch (Exception localException2)
          {
            Log.e("TAG", localException2.getMessage());
          }
          break;
        default:
          break;
        }
        i++;
      }
    }
    // Only the first collected picker is searched for EditText fields, so textSize affects that
    // picker alone even when pickerIndex is 3.
    if (pickerViews.size() > 0)
    {
      for (Field innerField : pickerViews.get(0).getClass().getDeclaredFields())
      {
        innerField.setAccessible(true);
        if (innerField.getType().getName().equals(EditText.class.getName()))
        {
          try
          {
            editTexts.add((EditText)innerField.get(pickerViews.get(0)));
          }
          catch (Exception localException3)
          {
            Log.e("TAG", localException3.getMessage());
          }
        }
      }
    }
    if (paramDatePickerStyle.scale != 0.0F)
    {
      for (View localView : pickerViews)
      {
        // Measuring with unspecified specs gives the natural width, which is then multiplied by
        // scale; for example, 100 px at 1.2 becomes 120.
        localView.measure(0, 0);
        localView.getLayoutParams().width = ((int)(localView.getMeasuredWidth() * paramDatePickerStyle.scale));
      }
    }
    // Any hideIndex other than -1 hides the first collected picker; the value itself does not
    // choose which picker is hidden.
    if ((pickerViews.size() > 0) && (paramDatePickerStyle.hideIndex != -1))
      pickerViews.get(0).setVisibility(View.GONE);
    if (paramDatePickerStyle.textSize != 0)
    {
      for (EditText localEditText : editTexts)
      {
        localEditText.setTextSize(paramDatePickerStyle.textSize);
      }
    }
  }
}
