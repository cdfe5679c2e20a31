/*
 * An injectable class with an empty constructor and no members.
 */
package com.ixranix.widget.billingsummary.util

import javax.inject.Inject

class BillingSummaryUtil
@Inject
constructor(
) {
}
