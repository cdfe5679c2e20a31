package com.ixranix.settings.data.daos;

import exceptions.ServiceException;

/**
 * Every logout failure reaches callers as a ServiceException.
 */
public interface ISettingsDAO {
    void logout() throws ServiceException;
}
