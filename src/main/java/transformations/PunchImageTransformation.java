package transformations;

import com.ixranix.customviews.CircleTransformation;

/** The punch photo crop under the name the widget timeline uses: the app's round crop. */
public class PunchImageTransformation extends CircleTransformation {
}
