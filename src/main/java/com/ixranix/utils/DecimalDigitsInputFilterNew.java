package com.ixranix.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DecimalDigitsInputFilterNew implements InputFilter
{
	private final int decimalDigits;
	
	public DecimalDigitsInputFilterNew(int decimalDigits) {
		this.decimalDigits = decimalDigits;
	}
	
	/**
	 * Returns null to accept the edit, "" to reject it, or source to insert it unchanged.
	 */
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,int dend)
	{
		DecimalFormatSymbols symbolUS=DecimalFormatSymbols.getInstance(Locale.US);
		char symbolForSeparator =symbolUS.getDecimalSeparator();
		DecimalFormatSymbols symbolDef=DecimalFormatSymbols.getInstance();
		char defaultSymbolForSeparator=symbolDef.getDecimalSeparator();
		// The default locale's separator is used if it already appears in the input or the field;
		// otherwise the US separator is used.
		if(source.equals(defaultSymbolForSeparator) || source.toString().indexOf(defaultSymbolForSeparator)!=-1 || dest.toString().indexOf(defaultSymbolForSeparator)!=-1)
		{
			symbolForSeparator=defaultSymbolForSeparator;
		}
		char symbolforQty = symbolDef.getGroupingSeparator();

		
		
		int dotPos = -1;// check the decimal point.we call decimal point as dot.
		int len = dest.length();
		String str =dest.toString();
		int index=str.indexOf(symbolForSeparator);
		
		// Input containing the grouping separator is rejected unless that separator equals the
		// decimal separator.
		if(symbolForSeparator !=symbolforQty && (source.toString().indexOf(symbolforQty) !=-1))
		{
			return "";
		}
		else if (index != -1)
		{
			dotPos=index;
			if(symbolForSeparator !=symbolUS.getDecimalSeparator() && source.toString().indexOf(symbolUS.getDecimalSeparator()) !=-1)
			{
				return "";
			}
			else if (source.toString().indexOf(symbolForSeparator) !=-1)
			{
				// A separator is accepted only when it replaces the one already in the field.
				if(dstart <= dotPos && dend > dotPos)
				{
					return source;
				}
				else
				{
					return "";
				}
			}
			else if(dend <= dotPos )// is it trying to modify the no. before the decimal point?
			{
				return null; // allow change
			}
			else if(dstart == 0)
			{
				return source; // allow change
			}
			// Typing is rejected once the field holds decimalDigits fraction digits. For example,
			// with 2 and "1.25": 4 − 1 = 3 > 2.
			if ((len - dotPos) > decimalDigits)
			{
				return "";
			}
		}

		return null; //allow the changes
	}
}
