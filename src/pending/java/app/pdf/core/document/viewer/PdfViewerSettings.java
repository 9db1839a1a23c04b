/*
 * Reads viewer preference constants from AppearanceSettingClickListener in a static initializer
 * and creates a BackupFailureConsumer on each construction. The static block runs once, when
 * PdfViewerSettings is first initialized, so every constant read finishes before the first
 * constructor body runs. The two classes share no state through this code; an instance only
 * triggers the other class's constructor.
 */
package app.pdf.core.document.viewer;

import app.pdf.core.document.AppearanceSettingClickListener;
import app.pdf.core.document.BackupFailureConsumer;

public class PdfViewerSettings{
	// Touches every viewer preference constant so the holder class is initialized up front
	static{
		// The first read of a static field of this reference type starts
		// AppearanceSettingClickListener's class initialization. If that throws, this block fails
		// with ExceptionInInitializerError and PdfViewerSettings cannot be initialized either.
		AppearanceSettingClickListener hideToolbar=AppearanceSettingClickListener.HIDETOOLBAR;
		AppearanceSettingClickListener hideMenubar=AppearanceSettingClickListener.HIDEMENUBAR;
		AppearanceSettingClickListener hideWindowUi=AppearanceSettingClickListener.HIDEWINDOWUI;
		AppearanceSettingClickListener fitWindow=AppearanceSettingClickListener.FITWINDOW;
		AppearanceSettingClickListener centerWindow=AppearanceSettingClickListener.CENTERWINDOW;
		AppearanceSettingClickListener displayDocTitle=AppearanceSettingClickListener.DISPLAYDOCTITLE;
		AppearanceSettingClickListener nonFullScreenPageMode=AppearanceSettingClickListener.NONFULLSCREENPAGEMODE;
		// By here that class is already initialized, so each remaining read just loads a field
		// value. The order of these lines matters only for the first read.
		AppearanceSettingClickListener direction=AppearanceSettingClickListener.DIRECTION;
		AppearanceSettingClickListener viewArea=AppearanceSettingClickListener.VIEWAREA;
		AppearanceSettingClickListener viewClip=AppearanceSettingClickListener.VIEWCLIP;
		AppearanceSettingClickListener printArea=AppearanceSettingClickListener.PRINTAREA;
		AppearanceSettingClickListener printClip=AppearanceSettingClickListener.PRINTCLIP;
		AppearanceSettingClickListener printScaling=AppearanceSettingClickListener.PRINTSCALING;
		AppearanceSettingClickListener duplex=AppearanceSettingClickListener.DUPLEX;
		AppearanceSettingClickListener pickTrayByPdfSize=AppearanceSettingClickListener.PICKTRAYBYPDFSIZE;
		AppearanceSettingClickListener printPageRange=AppearanceSettingClickListener.PRINTPAGERANGE;
		AppearanceSettingClickListener numCopies=AppearanceSettingClickListener.NUMCOPIES;
		AppearanceSettingClickListener useNone=AppearanceSettingClickListener.USENONE;
		AppearanceSettingClickListener useOutlines=AppearanceSettingClickListener.USEOUTLINES;
		AppearanceSettingClickListener useThumbs=AppearanceSettingClickListener.USETHUMBS;
		AppearanceSettingClickListener useOc=AppearanceSettingClickListener.USEOC;
		AppearanceSettingClickListener leftToRight=AppearanceSettingClickListener.L2R;
		AppearanceSettingClickListener rightToLeft=AppearanceSettingClickListener.R2L;
		AppearanceSettingClickListener mediaBox=AppearanceSettingClickListener.MEDIABOX;
		AppearanceSettingClickListener cropBox=AppearanceSettingClickListener.CROPBOX;
		AppearanceSettingClickListener bleedBox=AppearanceSettingClickListener.BLEEDBOX;
		AppearanceSettingClickListener trimBox=AppearanceSettingClickListener.TRIMBOX;
		AppearanceSettingClickListener artBox=AppearanceSettingClickListener.ARTBOX;
		AppearanceSettingClickListener appDefault=AppearanceSettingClickListener.APPDEFAULT;
		AppearanceSettingClickListener none=AppearanceSettingClickListener.NONE;
		AppearanceSettingClickListener simplex=AppearanceSettingClickListener.SIMPLEX;
		AppearanceSettingClickListener duplexFlipShortEdge=AppearanceSettingClickListener.DUPLEXFLIPSHORTEDGE;
		AppearanceSettingClickListener duplexFlipLongEdge=AppearanceSettingClickListener.DUPLEXFLIPLONGEDGE;
	}

	/**
	 * Each call builds a new BackupFailureConsumer and keeps no reference to it, so only the work
	 * its constructor does has any effect; the static block above has always run by this point.
	 */
	public PdfViewerSettings(){
		new BackupFailureConsumer();
	}
}
