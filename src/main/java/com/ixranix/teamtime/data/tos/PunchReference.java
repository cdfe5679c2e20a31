package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The punch an ErrorDetails response refers to; nothing reads its fields, so unknown JSON
 * properties are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchReference implements Serializable {
    private static final long serialVersionUID = 1L;
}
