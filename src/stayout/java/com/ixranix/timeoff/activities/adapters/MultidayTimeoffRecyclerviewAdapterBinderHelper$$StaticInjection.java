/*
 * Dagger static injection for MultidayTimeoffRecyclerviewAdapterBinderHelper. attach asks the
 * Linker for bindings of the config util and TimeoffUtil, keyed by class name and resolved through
 * this class's loader. inject later copies each binding's instance into the helper's static
 * fields. attach must run before inject, because inject dereferences both binding fields.
 */
package com.ixranix.timeoff.activities.adapters;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.timeoff.util.TimeoffUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

public final class MultidayTimeoffRecyclerviewAdapterBinderHelper$$StaticInjection extends StaticInjection
{

	private  Binding<ILaunchDarklyConfigUtil> launchDarklyConfigUtil;

	@Override
	public void attach(Linker linker)
	{

		launchDarklyConfigUtil = (Binding<ILaunchDarklyConfigUtil>) linker.requestBinding("com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil",
				MultidayTimeoffRecyclerviewAdapterBinderHelper.class, MultidayTimeoffRecyclerviewAdapterBinderHelper$$StaticInjection.class
						.getClassLoader());
		this.timeoffUtil = (Binding<TimeoffUtil>) linker.requestBinding("com.ixranix.timeoff.util.TimeoffUtil",
				MultidayTimeoffRecyclerviewAdapterBinderHelper.class, MultidayTimeoffRecyclerviewAdapterBinderHelper$$StaticInjection.class
						.getClassLoader());
	}

	private Binding<TimeoffUtil> timeoffUtil;
	@Override
	public void inject()
	{
		MultidayTimeoffRecyclerviewAdapterBinderHelper.launchDarklyConfigUtil = launchDarklyConfigUtil.get();
		MultidayTimeoffRecyclerviewAdapterBinderHelper.timeoffUtil = (TimeoffUtil)this.timeoffUtil.get();
	}
}
