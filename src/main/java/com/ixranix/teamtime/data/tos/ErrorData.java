package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The error part of an ErrorDetails response; nothing reads its fields, so unknown JSON
 * properties are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorData implements Serializable {
    private static final long serialVersionUID = 1L;
}
