/*
 * Turns JSON response strings from metadata calls into typed transfer objects and lists. Every
 * parse method first rejects a null or empty string with a StackOnlyServiceException titled "JSON
 * Error" and no stack trace. The text then goes to the shared JsonMapperHelper through one of four
 * calls, picked per target class: readObjectList, readObjectListLenient, readObject or
 * readFirstObject. parseStringList instead walks the tokens itself to pull the string items out of
 * a field named "d". Lists come back raw, so their element type is set only by the class passed to
 * the helper.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.json;

import android.text.TextUtils;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.Client;
import com.ixnerex.ngmobileservicelib.client.data.tos.Program;
import com.ixnerex.ngmobileservicelib.common.bean.BillingRateReference1;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.AutoCompletePlaceSearchData;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.PlaceDetailValues;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryTaskDetails1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectCostCenter;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectDepartment;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectDependentTimeEntryOEF;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectDependentTimeEntryOEFTagOption;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectDivision;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectEmployeeType;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectLocation;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectServiceCenter;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TagOEF;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateDetails1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MetadataJsonHandler {
    /**
     * Each handler instance gets its own helper; parseStringList also uses the helper's
     * jsonFactory and objectMapper directly, so both must stay reachable on it.
     */
    public final JsonMapperHelper jsonMapper = new JsonMapperHelper();


    public final AutoCompletePlaceSearchData parseAutoCompletePlaceSearch( final String response ) throws StackOnlyServiceException {
    	if ( TextUtils.isEmpty( response ) ) throw new StackOnlyServiceException( "JSON Error", null );
    	// Uses readFirstObject, as parsePlaceDetailValues does, rather than the list reads used by
    	// most other parsers here.
    	return this.jsonMapper.readFirstObject( AutoCompletePlaceSearchData.class, response ); 
    }


    public final List parseStringList( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        // A reply the helper reports as empty JSON is not an error here: it yields an immutable
        // empty list, so callers must not add to the result.
        if ( JsonMapperHelper.Companion.isEmptyJson( response ) ) {
            return Collections.emptyList();
        }
        // Collects the string values of the "d" array
        final List<String> values = new ArrayList<>();
        JsonParser parser = null;
        try {
            // Streams tokens instead of binding the whole document, so only the "d" array is read
            // and every other field is stepped over token by token.
            parser = this.jsonMapper.jsonFactory.createParser( response );
            JsonToken token = parser.nextToken();
            String currentName = parser.getCurrentName();
            // For {"d":["a","b"]} the tokens are START_OBJECT, FIELD_NAME d, START_ARRAY (whose
            // current name is still d), VALUE_STRING a, VALUE_STRING b, END_ARRAY and END_OBJECT.
            // The inner loop collects a and b, and the outer loop stops at the closing END_OBJECT,
            // giving [a, b]. The outer loop ends at the first END_OBJECT token it meets.
            while ( JsonToken.END_OBJECT != token ) {
                if ( "d".equals( currentName ) && JsonToken.START_ARRAY == token ) {
                    // Collection stops at the first array element that is not a string, such as a
                    // number or null, and no later element is added.
                    while ( JsonToken.VALUE_STRING == parser.nextToken() ) {
                        // Reading a String consumes the current VALUE_STRING token, so the next
                        // nextToken call moves on to the following element.
                        final String value = this.jsonMapper.objectMapper.readValue( parser, String.class );
                        if ( value != null ) {
                            values.add( value );
                        }
                    }
                }
                // The current name is refreshed after every token because the START_ARRAY test
                // depends on the name of the field that owns the array.
                token = parser.nextToken();
                currentName = parser.getCurrentName();
            }
        } catch ( final JsonParseException e ) {
            // Parse and I/O failures are both rethrown as the same "JSON Error" exception, which
            // carries only the original stack trace and not the cause object.
            throw new StackOnlyServiceException( "JSON Error", e.getStackTrace() );
        } catch ( final IOException e ) {
            throw new StackOnlyServiceException( "JSON Error", e.getStackTrace() );
        } finally {
            // The parser is still null only if createParser itself failed, in which case there is
            // nothing to close.
            if ( parser != null ) {
                try {
                    parser.close();
                } catch ( final IOException e ) {
                    // A close failure also becomes a JSON Error; because it is thrown from
                    // finally, it takes the place of any exception already leaving the try block.
                    throw new StackOnlyServiceException( "JSON Error", e.getStackTrace() );
                }
            }
        }
        return values;
    }


    public final List parseObjectExtensionTagReferences( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        // Uses readObjectList, while parseObjectExtensionDefinitionReferences, parseClients,
        // parsePrograms and the project and TagOEF parsers use readObjectListLenient; moving a
        // method between the two changes which helper routine handles its response.
        return this.jsonMapper.readObjectList( ObjectExtensionTagReference1.class, response );
    }


    public final PlaceDetailValues parsePlaceDetailValues( final String response ) throws StackOnlyServiceException {
    	if ( TextUtils.isEmpty( response ) ) throw new StackOnlyServiceException( "JSON Error", null );
    	return this.jsonMapper.readFirstObject( PlaceDetailValues.class, response ); 
    }


    public final List parseProjectDependentTimeEntryOEFTagOptions( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectList( ProjectDependentTimeEntryOEFTagOption.class, response );
    }


    public final List parseProjectDependentTimeEntryOEFs( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectList( ProjectDependentTimeEntryOEF.class, response );
    }


    public final List parseActivityReferences( final String response ) throws StackOnlyServiceException {

        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectList( ActivityReference1.class, response );
    }


    public final List parseBillingRateReferences( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectList( BillingRateReference1.class, response );
    }


    public final List parseBreakTypeReferences( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectList( BreakTypeReference1.class, response );
    }


    public final TimesheetBillingRateDetails1 parseTimesheetBillingRateDetails( final String response ) throws StackOnlyServiceException {

        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        // Binds the response with readObject, not with the readFirstObject call used by the place
        // parsers.
        return this.jsonMapper.readObject( TimesheetBillingRateDetails1.class, response );
    }


    public final List parseObjectExtensionDefinitionReferences( final String response ) throws StackOnlyServiceException {

        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        // Lenient list read, like the client, program, project and TagOEF parsers that follow.
        return this.jsonMapper.readObjectListLenient( ObjectExtensionDefinitionReference1.class, response );
    }


    public final List parseTimeEntryTaskDetails( final String response ) throws StackOnlyServiceException {

        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectList( TimeEntryTaskDetails1.class, response );
    }


    public final List parseClients( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectListLenient( Client.class, response );
    }


    public final List parsePrograms( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectListLenient( Program.class, response );
    }


    public final List parseProjectCostCenters( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectListLenient( ProjectCostCenter.class, response );
    }


    public final List parseProjectDepartments( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectListLenient( ProjectDepartment.class, response );
    }


    public final List parseProjectDivisions( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectListLenient( ProjectDivision.class, response );
    }


    public final List parseProjectEmployeeTypes( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectListLenient( ProjectEmployeeType.class, response );
    }


    public final List parseProjectLocations( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectListLenient( ProjectLocation.class, response );
    }


    public final List parseProjectServiceCenters( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectListLenient( ProjectServiceCenter.class, response );
    }


    public final List parseTagOEFs( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        return this.jsonMapper.readObjectListLenient( TagOEF.class, response );
    }


    public final DateTimeDetails1 parseDateTimeDetails( final String response ) throws StackOnlyServiceException {
        if ( TextUtils.isEmpty( response ) ) {
            throw new StackOnlyServiceException( "JSON Error", null );
        }
        // Single-object read, as in parseTimesheetBillingRateDetails.
        return this.jsonMapper.readObject( DateTimeDetails1.class, response );
    }


    /**
     * No-argument injectable constructor; the handler needs nothing beyond the helper it creates
     * for itself.
     */
    @Inject
    public MetadataJsonHandler(){
    }
}
