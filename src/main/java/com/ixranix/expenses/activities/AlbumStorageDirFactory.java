/*
 * Abstract source of the directory holding an album of the given name.
 */
package com.ixranix.expenses.activities;

import java.io.File;

abstract class AlbumStorageDirFactory {

	public abstract File getAlbumStorageDir(String albumName);

}
