/*
 * Places each album in a folder named after it under dcim in the app's external files directory.
 */
package com.ixranix.expenses.activities;

import com.ixranix.IxraNixApp;

import java.io.File;

public final class BaseAlbumDirFactory extends AlbumStorageDirFactory {

	@Override public File getAlbumStorageDir(String albumName) {
		// For album "Receipts" this yields the external files path followed by "/dcim/Receipts";
		// the directory is not created here.
		return new File(IxraNixApp.getContext().getExternalFilesDir(null) + ("/dcim/") + albumName);
	}
}
