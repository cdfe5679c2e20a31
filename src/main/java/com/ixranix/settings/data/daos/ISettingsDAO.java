package com.ixranix.settings.data.daos;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

/**
 * Every logout failure reaches callers as a IxraNixException.
 */
public interface ISettingsDAO {
    void logout() throws IxraNixException;
}
