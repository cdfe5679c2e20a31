/*
 * Shows a blocking, untitled overlay in a second Dialog built with a transparent style, rather
 * than showing this Dialog itself. show inflates the overlay layout with its progress bar hidden,
 * update later reveals the bar if the constructor allowed it, and dismiss closes and drops the
 * inner dialog. isOverlayShowing reports on that inner dialog, not on this one. Errors in show,
 * dismiss and update are printed and logged, not thrown.
 */
package com.ixranix.customviews;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;

public class CustomOverlay extends Dialog
{
	Dialog dialog;
	View overlayView=null;
 	Context context=null;
 	ProgressBar objProgressBar;
	/**
	 * Stays true with the one-argument constructor, so update reveals the bar unless false was
	 * passed.
	 */
	boolean isDisplayProgressbar=true;
    public CustomOverlay(Context ctx) {
        super(ctx);
        context = ctx;
    }

	public CustomOverlay(Context ctx, int theme,boolean displayProgressbar) {
		super(ctx, theme);
		context = ctx;
		isDisplayProgressbar=displayProgressbar;
	}
	
  @Override
    public void show()
    {
        // The context is cast to Activity, so show expects an Activity context; nothing is shown
        // while that activity is finishing.
        if (context != null && !((Activity) context).isFinishing())
        {
            try
            {
            	dialog=new Dialog(context,R.style.Transparent);
                LayoutInflater inflater = this.getLayoutInflater();
                overlayView=inflater.inflate(R.layout.overlay_layout,null);
                
    			objProgressBar = (ProgressBar)overlayView.findViewById(R.id.progressBar1);
    			// The bar starts hidden, and only update makes it visible.
    			objProgressBar.setVisibility(View.GONE);

    			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(overlayView);
                // Not cancelable, so the back key does not close the overlay; only dismiss does.
                dialog.setCancelable(false);
                dialog.show();
    			
            }
            catch(Exception e)
            {
            	e.printStackTrace();
            	LogHandler.getLogHandler().log("ERROR", "Util", "Exception Occured!!!",e);
            }
        }
    }
	    
	 @Override
    public void dismiss()
    {

        if (context != null)
        {
            try
            {
                if (dialog!=null && dialog.isShowing())
                {
                    dialog.dismiss();
                }
            }
            catch (IllegalArgumentException a)
            {
                a.printStackTrace();
            	LogHandler.getLogHandler().log("ERROR", "Util", "Exception Occured!!!",a);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            	LogHandler.getLogHandler().log("ERROR", "Util", "Exception Occured!!!",e);
            }
            finally
            {
                // Cleared even when dismissing throws, so isOverlayShowing then returns false and
                // the next show builds a fresh dialog.
                dialog = null;
            }
        }
    }
	 
	 public boolean isOverlayShowing() {
		 return dialog != null && dialog.isShowing();
	 }

	 /**
	  * Has no effect before show has run, because objProgressBar is assigned there; it only ever
	  * makes the bar visible, never hides it.
	  */
	 public void update() {

		 try{
		 if(objProgressBar!=null){
			 if(objProgressBar.getVisibility()==View.GONE ){
				 if(isDisplayProgressbar)
					objProgressBar.setVisibility(View.VISIBLE);
			 }
		 }
		 }catch(Exception e){
			 e.printStackTrace();
		 	LogHandler.getLogHandler().log("ERROR", "Util", "Exception Occured!!!",e);
		 }
	 }
	
}
