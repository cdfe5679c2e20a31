/*
 * Helpers for error screens: posting an update request on the event bus, mapping error tags to
 * header string ids, and packing error objects into HashMaps with fixed keys for a URI list or an
 * error dialog. The static helpers take raw lists and cast their elements to ErrorMessageObject.
 */
package com.ixranix.error.utils;

import app.resources.ids.StringIds;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.error.event.ErrorEvent;
import com.ixnerex.ngmobileservicelib.error.tos.ErrorMessageObject;
import com.ixranix.error.data.providers.ErrorProvider;
import com.ixranix.Strings;
import com.ixranix.utils.AppUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ErrorInformationUtil {

  public final ErrorProvider errorProvider;
  public final EventBus eventBus;

  @Inject
  public ErrorInformationUtil(EventBus eventBus, ErrorProvider errorProvider) {
    this.eventBus = eventBus;
    this.errorProvider = errorProvider;
  }

  /**
   * Posts an ErrorEvent named callForErrorInformationUpdate to the subscribers of the injected
   * bus.
   */
  public final void requestErrorUpdate() {
    ErrorEvent event = new ErrorEvent(
        "callForErrorInformationUpdate");
    this.eventBus.post(event);
  }

  /**
   * Returns -1 for an unrecognised tag, and a null tag throws NullPointerException. For example,
   * ApprovalsErrorTag gives the approval header id.
   */
  public static int getErrorHeaderResId(String tag) {
    int id;
    if (tag.equals("TimeSheetErrorTag")) {
      id = Strings.error_details_timesheet_header;
    }else if (tag.equals("ApprovalsErrorTag")) {
      id = Strings.error_details_approval_header;
    }else if (tag.equals("TimeOffErrorTag")) {
      id = Strings.error_details_timeoff_header;
    } else {
      id = -1;
    }
    return id;
  }

  /**
   * Puts the uri of each element under URIs in list order, duplicates included; an empty input
   * gives an empty list.
   */
  public static HashMap buildUriMap(List uriList) {
    HashMap hashMap = new HashMap();
    List<String> uris = new ArrayList<>(1);
    for (ErrorMessageObject errorMessageObject :
        (List<ErrorMessageObject>) uriList) {
      uris.add(errorMessageObject.uri);
    }
    hashMap.put("URIs", uris);
    return hashMap;
  }

  /**
   * The list size picks the plural form of both title and message. The message is the
   * custom-termed header followed by each errorMessageText with no separator, stored as a
   * StringBuffer under FormatMessage.
   */
  public static HashMap buildErrorDialogParams(final FragmentActivity
      context, List errorMessageObjectList) {
    HashMap hashMap = new HashMap();
    String title = context.getResources().
        getQuantityString(Strings.punch_error_dialog_title,
            errorMessageObjectList.size(), "");
    StringBuffer errorDialogMessage = new StringBuffer();
    errorDialogMessage.append((CharSequence) AppUtils.applyCustomTerms(context.getResources().
        getQuantityString(Strings.punch_error_dialog_message,
            errorMessageObjectList.size(), "")));
    for (ErrorMessageObject errorMessageObject :
        (List<ErrorMessageObject>) errorMessageObjectList) {
      errorDialogMessage.append(errorMessageObject.errorMessageText);
    }
    hashMap.put("Title", AppUtils.applyCustomTerms(title));
    hashMap.put("FormatMessage", errorDialogMessage);
    hashMap.put("PositiveButtonLabel", AppUtils.
        getStringSafe(context, StringIds.dialog_ok_msg_text));
    return hashMap;
  }
}
