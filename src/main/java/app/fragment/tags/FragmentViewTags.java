/*
 * Holds integer tag keys for fragment container, special-effects controller and removing-fragment
 * views.
 */
package app.fragment.tags;

public abstract class FragmentViewTags {

    public static int fragment_container_view_tag = 2131231762;

    public static int special_effects_controller_view_tag = 2131232756;

    public static int visible_removing_fragment_view_tag = 2131233505;
}
