/*
 * Stores and reads a cached home summary and a set of term replacement mappings in a local SQLite
 * database reached through an injected Connection. Each data method gets its database through
 * openDatabase and skips its work when that returns null. The summary is kept as a serialized blob
 * in the userInfo table, next to a uri column that getCacheKey reads back. saveTermMappings uses
 * countTermMappings, loadTermMappings and deleteTermMappings to bring the stored mappings in line
 * with a new set. The summary methods rethrow SQLException as StackServiceFailure, while most
 * mapping methods log failures and swallow them.
 */
package com.ixranix.home.data.providers;

import app.model.IdentifiedItem;
import app.model.ItemList;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.home.cache.IHomeCache;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class UserInfoProvider implements IHomeCache
{

    /**
     * Source of the SQLiteDatabase for every query. When the no-argument constructor is used, this
     * must be assigned before any data method runs.
     */
    public Connection dbConnection;
    /**
     * The Named qualifier selects the Connection binding called DatabaseConnection.
     */
    @Inject
    public UserInfoProvider(@Named("DatabaseConnection")Connection dbConnection)
    {
        this.dbConnection = dbConnection;
    }

    public UserInfoProvider()
    {
    }

    /**
     * Reads every userInfo row and deserializes each blob in turn, so the result is the summary
     * from the last row the cursor returns. With no rows or no database, it returns null.
     */
    @Override
    public final HomeSummaryDetails getHomeSummary() throws StackServiceFailure {
        Cursor cursor = null;
        HomeSummaryDetails homeSummaryDetails = null;
        try {
            SQLiteDatabase database = openDatabase();
            if(database==null) return  null;
            cursor = database.query("userInfo", null, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    byte[] userSummaryDetails = cursor.getBlob(cursor.getColumnIndexOrThrow("userinfodata"));
                    homeSummaryDetails = (HomeSummaryDetails) SerializationUtil.deserialize(userSummaryDetails);
                } while (cursor.moveToNext());
            }
        } catch (SQLException sqlException) {
            // Only the stack trace of the SQLException is carried into the StackServiceFailure.
            throw new StackServiceFailure("Database Error", sqlException.getStackTrace());
        }
        finally {
            // Closing in finally releases the cursor even when the column lookup or
            // deserialization throws.
            if(cursor!=null && !cursor.isClosed()){
                cursor.close();
            }
        }
        return homeSummaryDetails;
    }

    /**
     * Returns the uri of the first userInfo row, or an empty string when there is no database or
     * no row.
     */
    @Override
    public final String getCacheKey() throws StackServiceFailure {
        Cursor cursor = null;
        String uri ="";
        try {
            SQLiteDatabase database = openDatabase();
            if(database==null) return  uri;
            cursor = database.query("userInfo",new String[] { "uri" }, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                uri = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
            }
        } catch (SQLException sqlException) {
            throw new StackServiceFailure("Database Error", sqlException.getStackTrace());
        }
        finally {
            if(cursor!=null && !cursor.isClosed()){
                cursor.close();
            }
        }
        return uri;
    }

    @Override
    public final void setHomeSummary(HomeSummaryDetails userSummaryDetails) throws StackServiceFailure
    {
        SQLiteDatabase database = null;
        ContentValues userSummaryDetailsValues = new ContentValues();
        // The uri is stored in its own column so getCacheKey can read it without deserializing the
        // blob.
        userSummaryDetailsValues.put("userinfodata",  SerializationUtil.serialize(userSummaryDetails));
        // The nested user must be present: a null anywhere along getD().getUserSummary().getUser()
        // throws before the database is touched.
        userSummaryDetailsValues.put("uri", userSummaryDetails.getD().getUserSummary().getUser().getUri());
        try{
            database = openDatabase();
            if(database==null) return;
            Log.i("Debug",  "database : "+ database);
            database.beginTransaction();
            database.insertWithOnConflict("userInfo", null, userSummaryDetailsValues,SQLiteDatabase.CONFLICT_REPLACE);
            database.setTransactionSuccessful();
        }
        catch(SQLException sqlException)
        {          Log.i("Debug",  "Exception : "+ sqlException.getMessage());

            throw new StackServiceFailure("Database Error", sqlException.getStackTrace());
        }
        finally 
        {
            // The null check is needed because the early return above also runs this finally
            // block, before any transaction was begun. endTransaction commits only if
            // setTransactionSuccessful was reached; otherwise the insert is rolled back.
            if(database != null)
                database.endTransaction();
        }
    }

    /**
     * Every item in updatedData is upserted, and every stored item not matched in updatedData is
     * deleted by key. For example, stored keys 1, 2, 3 and new items 2, 3, 4 leave 1 in the old
     * list, so 2, 3 and 4 are written and 1 is deleted. An empty updatedData returns before any
     * change, so it never clears the table.
     */
    public final void saveTermMappings(ArrayList<IdentifiedItem> updatedData) {
		List<IdentifiedItem> oldConfigurations=null;
		long itemCount = countTermMappings();
		// Loading old configurations from DB.
		if (itemCount > 0) {
			// Passing the full count loads all stored rows in one page. The long count is cast to
			// int.
			ItemList itemList = loadTermMappings(0, (int) itemCount);
			oldConfigurations = itemList.items;
		}
		if (updatedData.isEmpty())
			return;
		ArrayList<ContentValues> list = new ArrayList<ContentValues>();
		// Compare new configurations against old configurations.
		for (IdentifiedItem config : updatedData) {
			// List.remove matches by IdentifiedItem's equals. Whatever remains after the loop is
			// the set of stored mappings absent from the new data.
			if (oldConfigurations != null && !oldConfigurations.isEmpty())
				oldConfigurations.remove(config);

			ContentValues values = new ContentValues();
			values.put("StringResId", config.key);
			values.put("StringResName", config.name);
			values.put("MappedString", config.code);
			list.add(values);
		}

		SQLiteDatabase database = null;
		try {
			database = openDatabase();
			if (database == null)
				return;

			for (ContentValues configurations : list) {
				database.insertWithOnConflict(
						"TermReplacementMapping", null,
						configurations, SQLiteDatabase.CONFLICT_REPLACE);

			}
			// Deleting old configurations from DB.
			if (oldConfigurations != null && !oldConfigurations.isEmpty()) {
				String[] mappingIdsToDelete=new String[oldConfigurations.size()];
				for(int i=0;i<oldConfigurations.size();i++)
				{
					// Keys are turned into strings because deleteTermMappings binds them as
					// selection arguments.
					mappingIdsToDelete[i]=oldConfigurations.get(i).key+"";
				}
				deleteTermMappings(mappingIdsToDelete);
			}
		} catch (SQLException sqlException) {
			// Both failure types are logged here and not rethrown, so the caller gets no signal
			// that the save failed.
			Log.i("Debug", "Exception : "
					+ sqlException.getMessage());
		} catch (StackServiceFailure stackServiceFailure) {
			stackServiceFailure.printStackTrace();
		}
	}
    
    /**
	 * Loads the required number of Term Mappings beginning with start value.
	 */
	public final ItemList loadTermMappings(int start, int count) {
		// items is assigned only when a database is available. Otherwise it is a fresh list, empty
		// if no rows fall in the range.
		ItemList itemList = new ItemList();
		Cursor cursor = null;
		String tableName = "TermReplacementMapping";

		try {
			Log.i(UserInfoProvider.class.getName(),
					">>>>>>>>>>>>>>>>>>>>> Loading data from DB.......start - "
							+ start + "  Count - " + count);
			SQLiteDatabase database = openDatabase();
			if (database != null) {
				itemList.items = new ArrayList<IdentifiedItem>();
				// SQLite reads "start,count" as skip start rows and return at most count. For
				// example, start 20 and count 10 give rows 21 to 30. With no ORDER BY, that is in
				// whatever order the query yields.
				String limit = start + "," + count;
				final String[] COLUMN_NAMES = new String[] {
						"StringResId", "StringResName",
						"MappedString" };

				cursor = database.query(tableName, COLUMN_NAMES, null, null,
						null, null, null, limit);
				if (cursor.moveToFirst()) {
					do {
						IdentifiedItem mappedTermDetails = new IdentifiedItem();
						
						// StringResId is read as an int, which is why saveTermMappings converts
						// keys back to strings for deletion.
						mappedTermDetails.key = cursor
								.getInt(
								cursor.getColumnIndexOrThrow("StringResId"));
						
						mappedTermDetails.name = cursor
								.getString(
								cursor.getColumnIndexOrThrow("StringResName"));
						mappedTermDetails.code = cursor
								.getString(
								cursor.getColumnIndexOrThrow("MappedString"));
						itemList.items.add(mappedTermDetails);

					} while (cursor.moveToNext());
				}
			}
		} catch (SQLException sqlException) {
			// On failure, the list filled so far is still returned.
			sqlException.printStackTrace();
		} catch (StackServiceFailure stackServiceFailure) {
			stackServiceFailure.printStackTrace();
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}
		return itemList;
	}
	
	/**
	 * Get count of the term mappings.
	 */
	public final long countTermMappings() {
		// Stays 0 for an empty table, a missing database, or a failed query alike.
		long count = 0;
		String tableName = "TermReplacementMapping";
		try {
			SQLiteDatabase database = openDatabase();
			if (database != null) {
				count = DatabaseUtils.queryNumEntries(database, tableName);
			}
		} catch (SQLException sqlException) {
			sqlException.printStackTrace();
		} catch (StackServiceFailure stackServiceFailure) {
			stackServiceFailure.printStackTrace();
		}
		return count;
	}
	
	/**
	 * Builds one placeholder per id, so three ids give "StringResId in (?,?,?)" with the ids bound
	 * as arguments. Failures are logged and not rethrown.
	 */
	public final void deleteTermMappings(String[] ids) {
		String tableName = "TermReplacementMapping";
		try {
			SQLiteDatabase database = openDatabase();
			if (database != null)
				database.delete(
						tableName,
						"StringResId in (" +
								TextUtils.join(",", Collections.nCopies(ids.length, "?")) +
								")", ids);
		} catch (SQLException sqlException) {
			Log.i("Debug", "Exception : "
					+ sqlException.getMessage());
		} catch (StackServiceFailure stackServiceFailure) {
			stackServiceFailure.printStackTrace();
		}
	}

	/**
	 * A null where clause deletes every row of the mapping table.
	 */
	public final void clearTermMappings() {
		String tableName = "TermReplacementMapping";
		try {
			SQLiteDatabase database = openDatabase();
			if (database != null)
				database.delete(tableName, null, null);
		} catch (SQLException sqlException) {
			sqlException.printStackTrace();
		} catch (StackServiceFailure stackServiceFailure) {
			stackServiceFailure.printStackTrace();
		}
	}

	/**
	 * Returns the StringResName of every mapping row. It returns null when there is no database or
	 * the table is empty.
	 */
	public final ArrayList getTermStringNames() throws StackServiceFailure {

		Cursor cursor = null;
		ArrayList<String> termNamesList = null;
		try {
			SQLiteDatabase database = openDatabase();
			if (database == null)
				return null;

			cursor = database.query(
					"TermReplacementMapping",
					new String[] { "StringResName" }, null, null,
					null, null, null);

			// The list is created only when rows exist. moveToFirst succeeds only in that case, so
			// add never runs on a null list.
			if (cursor.getCount() > 0) {
				termNamesList = new ArrayList<>();
			}

			if (cursor.moveToFirst()) {
				do {
					termNamesList.add(cursor
							.getString(cursor
									.getColumnIndexOrThrow(
                                            "StringResName")));

				} while (cursor.moveToNext());
			}
		} catch (SQLException sqlException) {
			Log.i("Debug", "Exception : "
					+ sqlException.getMessage());
			throw new StackServiceFailure("Database Error",
					sqlException.getStackTrace());
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				if (cursor != null)
					cursor.close();
			}
		}
		return termNamesList;
	}

	/**
	 * Calls the connection's execute with null and casts the result to SQLiteDatabase. A
	 * StackServiceException is rethrown as StackServiceFailure. A null result is passed back for
	 * callers to check.
	 */
	public final SQLiteDatabase openDatabase() throws StackServiceFailure {

		SQLiteDatabase database = null;
		try {
			database = (SQLiteDatabase) this.dbConnection.execute(null);
			Log.i("Debug", "database : " + database);
		} catch (StackServiceException mse) {
			throw new StackServiceFailure("Database Error", mse.getStackTrace());
		}
		return database;
	}
}
