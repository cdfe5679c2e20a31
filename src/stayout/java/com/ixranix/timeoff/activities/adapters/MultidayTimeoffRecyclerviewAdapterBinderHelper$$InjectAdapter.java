/*
 * Dagger binding that supplies MultidayTimeoffRecyclerviewAdapterBinderHelper instances. get
 * returns a new instance from the no-argument constructor on every call. The constructor registers
 * the class's provider and members keys, passing false as the singleton flag.
 */
package com.ixranix.timeoff.activities.adapters;

import dagger.internal.Binding;

public final class MultidayTimeoffRecyclerviewAdapterBinderHelper$$InjectAdapter extends Binding<MultidayTimeoffRecyclerviewAdapterBinderHelper>
{

	@Override
	public MultidayTimeoffRecyclerviewAdapterBinderHelper get()
	{
		MultidayTimeoffRecyclerviewAdapterBinderHelper result = new MultidayTimeoffRecyclerviewAdapterBinderHelper();

		return result;
	}

	public MultidayTimeoffRecyclerviewAdapterBinderHelper$$InjectAdapter()
	{

		super("com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapterBinderHelper",
				"members/com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapterBinderHelper",
				false, MultidayTimeoffRecyclerviewAdapterBinderHelper.class);
	}
}
