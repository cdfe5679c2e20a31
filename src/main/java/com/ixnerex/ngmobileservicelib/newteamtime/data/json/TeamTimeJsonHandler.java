package com.ixnerex.ngmobileservicelib.newteamtime.data.json;

import com.ixnerex.ngmobileservicelib.exception.JsonOperationException;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetOverviewMatrix;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheets;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetsOverviewMatrixRequest;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetsRequest;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.UsersBulkOefDataMapper;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.util.ArrayList;

/**
 * Builds request JSON and parses response JSON for team time calls, all through one shared
 * JsonMapperHelper. None of these methods checks for null or empty input itself, so that case is
 * left entirely to the helper.
 */
public class TeamTimeJsonHandler {

  final JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();

  /**
   * The list is written under the single key "userUris", and the elements keep the order they are
   * given in.
   */
  public String getBulkUserOefDataRequest(ArrayList<String> userUris) throws JsonOperationException {
    return jsonMapperHelper.wrapStringCollection("userUris", userUris);
  }

  public String getTeamTimesheetOverviewMatrixRequest(
      TeamTimesheetsOverviewMatrixRequest
          teamTimesheetsOverviewMatrixRequest) throws JsonOperationException {

    return jsonMapperHelper.wrapObject(teamTimesheetsOverviewMatrixRequest);
  }

  public TeamTimesheetOverviewMatrix getTeamTimesheetOverviewMatrix(
      String teamTimesheetOverviewMatrixJson) throws JsonOperationException {

    return jsonMapperHelper.unwrapData(teamTimesheetOverviewMatrixJson, TeamTimesheetOverviewMatrix.class);
  }

  public String getTeamTimesheetsGoldenRequestJson(
      TeamTimesheetsRequest teamTimesheetsRequest) throws JsonOperationException {

    return jsonMapperHelper.wrapObject(teamTimesheetsRequest);
  }

  /**
   * Synchronized on this handler, so concurrent parses through one instance run one at a time. The
   * other methods here take no lock.
   */
  public synchronized TeamTimesheets getTeamTimesheets(
      String teamTimesheetsJson) throws JsonOperationException {

    return jsonMapperHelper.unwrapData(teamTimesheetsJson, TeamTimesheets.class);
  }

  /**
   *
   * This method generates a TosJsonHandler Compatible JSON string for all versions other than golden.
   * @param teamTimesheetsRequest
   *          First parameter {@link TeamTimesheetsRequest}
   * @return a JSON respresenting the team timesheet request.
   */
  public String getTeamTimesheetsNonGoldenRequestJson(
      final TeamTimesheetsRequest teamTimesheetsRequest) throws JsonOperationException {
    // This serializes exactly as getTeamTimesheetsGoldenRequestJson does, so both methods yield
    // the same JSON for the same request.
    return jsonMapperHelper.wrapObject(teamTimesheetsRequest);
  }

  /**
   *
   * This methods returns the objects of type
   * {@link UsersBulkOefDataMapper} from the response string
   *
   * @param responseString
   *          First parameter {@link String}
   * @return Objects of {@link UsersBulkOefDataMapper}
   */
  public UsersBulkOefDataMapper getTeamOefDataMapper(
      final String responseString) throws JsonOperationException{
    // This uses unwrapDataWithoutD, unlike the other parsers in this class, which call unwrapData.
    return jsonMapperHelper.unwrapDataWithoutD(responseString, UsersBulkOefDataMapper.class);
  }

}
