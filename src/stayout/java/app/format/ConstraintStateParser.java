/*
 * Has two separate uses that share fields. The constructor that takes a resource parser reads a
 * constraint-state XML element, storing its id in stateId and its constraints resource id in
 * position; when that resource is a layout, the layout is inflated and cloned into a
 * ConstraintSetLoader. The argument methods instead treat evaluator as a MathEval and position as
 * a character index into its expression. The caller must set evaluator to a MathEval and position
 * to the start of an argument before calling them.
 */
package app.format;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixranix.utils.MathEval;

import constraint.ConstraintSetLoader;
import constraint.StateAttrs;

import java.util.ArrayList;

public final class ConstraintStateParser {
    public Object evaluator;
    public int position;
    public int stateId;

    public ConstraintStateParser(Context context, XmlResourceParser parser) {
        this.evaluator = new ArrayList();
        this.position = -1;
        // Only attributes actually present in the XML are visited, so stateId and position keep
        // their defaults (0 and -1) when absent.
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StateAttrs.State);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == StateAttrs.State_android_id) {
                this.stateId = typedArray.getResourceId(index, this.stateId);
            } else if (index == StateAttrs.State_constraints) {
                int resourceId = typedArray.getResourceId(index, this.position);
                this.position = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSetLoader constraintSetLoader = new ConstraintSetLoader();
                    constraintSetLoader.cloneFrom((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            }
        }
        typedArray.recycle();
    }

    public ConstraintStateParser() {
    }

    /**
     * True while the character at position is not the closing ')'. A position past the end of the
     * expression throws instead.
     */
    public final boolean hasNextArgument() {
        return ((MathEval) this.evaluator).expression.charAt(this.position) != ')';
    }

    /**
     * Reads one argument and then sets position to the evaluator's offset, so repeated calls walk
     * across the argument list. A comma at position is skipped first, so for "f(1,2)" a call made
     * with position on the ',' starts evaluating at the '2'.
     */
    public final double parseArgument() {
        if (hasNextArgument()) {
            MathEval mathEval = (MathEval) this.evaluator;
            if (mathEval.expression.charAt(this.position) == ',') {
                this.position++;
            }
            double value = mathEval.evaluate(this.position, this.stateId);
            this.position = mathEval.offset;
            return value;
        }
        MathEval mathEval2 = (MathEval) this.evaluator;
        // Reaching ')' when another argument is expected raises the evaluator's error for this
        // position.
        throw mathEval2.error(this.position, "Function has too few arguments");
    }
}
