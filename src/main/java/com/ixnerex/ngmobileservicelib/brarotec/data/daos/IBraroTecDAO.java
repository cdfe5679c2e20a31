package com.ixnerex.ngmobileservicelib.brarotec.data.daos;

/**
 * Marker type with no methods. Holders of this type must cast to BraroTecDAO to reach any
 * operation.
 */
public interface IBraroTecDAO {
}
