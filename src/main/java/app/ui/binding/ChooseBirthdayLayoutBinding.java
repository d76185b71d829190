/*
 * Binds the choose_birthday_layout view tree, exposing five PickerView wheels (year, month, day,
 * hour, minute), the cancel and confirm views and two unit labels as typed fields. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up all nine children in a fixed
 * order and then either builds the binding or throws, naming the first ID it could not find.
 * Public field names differ from the layout IDs, so the private constructor maps each dpv_ or tv_
 * lookup onto its field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.PickerView;

public final class ChooseBirthdayLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PickerView dayPicker;

  @NonNull
  public final PickerView hourPicker;

  @NonNull
  public final PickerView minutePicker;

  @NonNull
  public final PickerView monthPicker;

  @NonNull
  public final PickerView yearPicker;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final TextView hourUnit;

  @NonNull
  public final TextView minuteUnit;

  /**
   * Parameters arrive in bind's lookup order, which is not the field order above; for example
   * dpvDay becomes dayPicker, tvConfirm becomes confirmButton and tvMinuteUnit becomes minuteUnit.
   */
  private ChooseBirthdayLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PickerView dpvDay, @NonNull PickerView dpvHour, @NonNull PickerView dpvMinute,
      @NonNull PickerView dpvMonth, @NonNull PickerView dpvYear, @NonNull TextView tvCancel,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvHourUnit,
      @NonNull TextView tvMinuteUnit) {
    this.rootView = rootView;
    this.dayPicker = dpvDay;
    this.hourPicker = dpvHour;
    this.minutePicker = dpvMinute;
    this.monthPicker = dpvMonth;
    this.yearPicker = dpvYear;
    this.cancelText = tvCancel;
    this.confirmButton = tvConfirm;
    this.hourUnit = tvHourUnit;
    this.minuteUnit = tvMinuteUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is attached nowhere and layout params from a
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that root is the layout's own top view, which bind casts.
    // Attaching happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_birthday_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseBirthdayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run day, hour, minute, month and year, then cancel, confirm, hour unit and minute
      // unit. If several views are absent, only the first in this order is reported. For example,
      // with dpv_hour and tv_cancel both gone, id stops at dpv_hour and later lookups never run.
      id = R.id.dpv_day;
      PickerView dpvDay = rootView.findViewById(id);
      if (dpvDay == null) {
        break missingId;
      }

      id = R.id.dpv_hour;
      PickerView dpvHour = rootView.findViewById(id);
      if (dpvHour == null) {
        break missingId;
      }

      id = R.id.dpv_minute;
      PickerView dpvMinute = rootView.findViewById(id);
      if (dpvMinute == null) {
        break missingId;
      }

      id = R.id.dpv_month;
      PickerView dpvMonth = rootView.findViewById(id);
      if (dpvMonth == null) {
        break missingId;
      }

      id = R.id.dpv_year;
      PickerView dpvYear = rootView.findViewById(id);
      if (dpvYear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = rootView.findViewById(id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView tvMinuteUnit = rootView.findViewById(id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast expects a LinearLayoutCompat
      // root and throws ClassCastException for any other root type.
      return new ChooseBirthdayLayoutBinding((LinearLayoutCompat) rootView, dpvDay, dpvHour,
          dpvMinute, dpvMonth, dpvYear, tvCancel, tvConfirm, tvHourUnit, tvMinuteUnit);
    }
    // id holds the lookup that failed. getResourceName turns that number into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
