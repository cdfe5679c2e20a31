/*
 * Creates a view for an inflation request by delegating to the request's fallback creator, then
 * wraps the outcome together with the name to report.
 */
package view.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflation.FallbackCreator;
import inflation.ViewInterceptor;
import inflation.ViewRequest;
import inflation.ViewResult;

import pipeline.HttpResponseData;

public final class ViewInflaterFactory implements ViewInterceptor
{
    @Override // inflation.ViewInterceptor
    public final ViewResult intercept(HttpResponseData httpResponseData)
    {
        ViewRequest request = (ViewRequest) httpResponseData.request;
        FallbackCreator fallbackCreator = request.fallbackCreator;
        View parent = request.parent;
        String name = request.name;
        Context context = request.context;
        AttributeSet attributeSet = request.attrs;
        View onCreateView = fallbackCreator.onCreateView(parent, name, context, attributeSet);
        // The reported name is the created view's class name, or the requested name when the
        // creator returned null, in which case the view in the result is null.
        return new ViewResult(onCreateView, onCreateView != null ? onCreateView.getClass().getName() : name, context, attributeSet);
    }
}
