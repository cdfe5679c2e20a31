/*
 * Defines a Dagger 1 module that supplies crew controller, helper and DAO objects to the listed
 * fragments and adapters. AsynchronousCrewHelper is built around a CrewHelper and serves both as
 * the ICrewHelper implementation and as the CrewController's constructor argument. ICrewDAO is met
 * by CrewDAO as it is. CrewDAO and CrewHelper have no provider here, hence complete = false, and
 * library = true keeps unused providers from failing graph validation.
 */
package com.ixranix.galralia;

import com.ixnerex.ngmobileservicelib.crew.controller.CrewController;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.AsynchronousCrewHelper;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.CrewHelper;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.ICrewHelper;
import com.ixnerex.ngmobileservicelib.crew.data.daos.CrewDAO;
import com.ixnerex.ngmobileservicelib.crew.data.daos.ICrewDAO;
import com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment;
import com.ixranix.galralia.inout.view.CrewInOutContainerFragment;
import com.ixranix.galralia.inout.view.CrewInOutTimeEntryDetailsFragment;
import com.ixranix.galralia.inout.view.adapter.CrewInOutTimeEntryAdapter;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionTimeEntryDetailsFragment;
import com.ixranix.galralia.timedistribution.view.adapter.MineTecDistributionTimeEntryAdapter;
import com.ixranix.galralia.timeoff.view.adapter.MineTecOffEntryAdapter;
import com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchDetailsFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchValidationFragment;
import com.ixranix.galralia.brarotec.view.adapter.MineTecPunchTimelineAdapter;
import com.ixranix.galralia.view.CrewCopyFragment;
import com.ixranix.galralia.view.CrewCopyFromUserFragment;
import com.ixranix.galralia.view.CrewManageTeamFragment;
import com.ixranix.galralia.view.CrewMassTimesheetFragment;
import com.ixranix.galralia.view.CrewSubmitFragment;
import com.ixranix.galralia.view.GalraLiaContainerFragment;
import com.ixranix.galralia.view.GalraLiaFragment;
import com.ixranix.galralia.view.adapter.CrewUsersSubmitListAdapter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Only classes listed in injects can be passed to the graph for members injection, so a new
 * fragment or adapter that needs these objects must be added to this list.
 */
@Module(complete = false, injects = {CrewInOutContainerFragment.class, GalraLiaFragment.class,
        GalraLiaContainerFragment.class, CrewInOutTimeEntryAdapter.class, CrewInOutTimeEntryDetailsFragment.class,
        CrewManageTeamFragment.class, CrewController.class, CrewInOutAddTimeEntryFragment.class, CrewMassTimesheetFragment.class,
        CrewCopyFragment.class, CrewCopyFromUserFragment.class, CrewSubmitFragment.class, CrewUsersSubmitListAdapter.class,
        MineTecDistributionContainerFragment.class, MineTecDistributionTimeEntryAdapter.class, MineTecDistributionTimeEntryDetailsFragment.class,
        MineTecDistributionAddTimeEntryFragment.class, MineTecPunchContainerFragment.class, MineTecPunchTimelineAdapter.class, MineTecPunchDetailsFragment.class,
        CrewAddBraroTecFragment.class, MineTecPunchValidationFragment.class, MineTecOffEntryAdapter.class
        }, library = true)
public class GalraLiaModule
{
    // One CrewController per object graph: it is built on first request and then reused, keeping
    // the AsynchronousCrewHelper it was given.
    @Provides
    @Singleton
    public CrewController provideCrewController(AsynchronousCrewHelper crewHelper)
    {
        return new CrewController(crewHelper);
    }
    // Binds the interface to the concrete CrewDAO without wrapping it, so the DAO's own binding
    // decides whether instances are shared.
    @Provides
    public ICrewDAO provideCrewDAO(CrewDAO crewDAO)
    {
        return crewDAO;
    }
    // Unscoped, so each ICrewHelper request gets a newly built AsynchronousCrewHelper rather than
    // the controller's instance.
    @Provides
    public ICrewHelper provideCrewHelper(AsynchronousCrewHelper crewHelper)
    {
        return crewHelper;
    }
    @Provides
    public AsynchronousCrewHelper provideAsynchronousCrewHelper(CrewHelper crewHelper)
    {
        return new AsynchronousCrewHelper(crewHelper);
    }
}
