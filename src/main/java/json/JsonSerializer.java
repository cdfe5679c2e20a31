package json;

import app.events.StackOnlyServiceException;

import com.ixnerex.ngmobileservicelib.client.data.tos.ExpenseTaskSearchMapper;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableTaskDetails1;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.util.List;

/**
 * JSON side of ClientProjectTaskDAO: the mapper writes the page requests and reads the client
 * pages; the parse methods read the project and task pages out of their "d" array, and reject an
 * empty answer as StackOnlyServiceException("JSON Error").
 */
public final class JsonSerializer {

    public final Mapper mapper = new Mapper();

    public List<TimeAllocationAvailableProjectDetails1> parseProjects(String json) throws StackOnlyServiceException {
        return parse(TimeAllocationAvailableProjectDetails1.class, json);
    }

    public List<TimeAllocationAvailableTaskDetails1> parseTasks(String json) throws StackOnlyServiceException {
        return parse(TimeAllocationAvailableTaskDetails1.class, json);
    }

    public List<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper> parseExpenseProjects(String json) throws StackOnlyServiceException {
        return parse(ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.class, json);
    }

    public List<ExpenseTaskSearchMapper> parseExpenseTasks(String json) throws StackOnlyServiceException {
        return parse(ExpenseTaskSearchMapper.class, json);
    }

    private <T> List<T> parse(Class<T> type, String json) throws StackOnlyServiceException {
        if (json == null || json.isEmpty()) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return mapper.unwrapDataArray(type, json);
    }

    /** The JSON mapper with the list read that the DAO calls fromJsonList. */
    public static final class Mapper extends JsonMapperHelper {
        public <T> List<T> fromJsonList(Class<T> type, String json) throws StackOnlyServiceException {
            return unwrapDataArray(type, json);
        }
    }
}
