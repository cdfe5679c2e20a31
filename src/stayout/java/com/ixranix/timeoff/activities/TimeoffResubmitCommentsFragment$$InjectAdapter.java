/*
 * Dagger members-injection adapter for TimeoffResubmitCommentsFragment. attach looks up the
 * controller and view model bindings by key, and getDependencies reports them as members-injection
 * dependencies. injectMembers then copies their current values into the fragment's fields.
 */
package com.ixranix.timeoff.activities;

import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TimeoffResubmitCommentsFragment$$InjectAdapter extends Binding<TimeoffResubmitCommentsFragment> {
    private Binding<MobileTimeoffController> objMobileTimeoffController;
    private Binding<TimeOffViewModel> timeOffViewModel;

    public TimeoffResubmitCommentsFragment$$InjectAdapter() {
        // Registers a provide key and a members/ key for the fragment. The false argument marks
        // the binding as not a singleton, so every call to get builds a fresh fragment.
        super("com.ixranix.timeoff.activities.TimeoffResubmitCommentsFragment", "members/com.ixranix.timeoff.activities.TimeoffResubmitCommentsFragment", false, TimeoffResubmitCommentsFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        // attach must run before injectMembers or get, because both read these two binding fields
        // and would find them null otherwise.
        this.objMobileTimeoffController = (Binding<MobileTimeoffController>) linker.requestBinding("com.ixranix.timeoff.controllers.MobileTimeoffController", TimeoffResubmitCommentsFragment.class, getClass().getClassLoader());
        this.timeOffViewModel = (Binding<TimeOffViewModel>) linker.requestBinding("com.ixranix.timeoff.viewmodel.TimeOffViewModel", TimeoffResubmitCommentsFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.objMobileTimeoffController);
        injectMembersBindings.add(this.timeOffViewModel);
    }

    @Override
    public void injectMembers(TimeoffResubmitCommentsFragment object) {
        // Direct assignment works because the fragment declares these fields without private and
        // this adapter shares its package.
        object.objMobileTimeoffController = (MobileTimeoffController) this.objMobileTimeoffController.get();
        object.timeOffViewModel = (TimeOffViewModel) this.timeOffViewModel.get();
    }

    @Override
    public TimeoffResubmitCommentsFragment get() {
        TimeoffResubmitCommentsFragment result = new TimeoffResubmitCommentsFragment();
        injectMembers(result);
        return result;
    }
}
