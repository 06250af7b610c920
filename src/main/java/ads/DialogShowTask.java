package ads;

/**
 * Posted once the bottom-sheet ad dialog is up: shows the loaded native ad in the sheet's
 * container. Task 0 is the only one this version posts.
 */
public final class DialogShowTask implements Runnable {
    public final BottomSheetAdDialog sheet;
    public final int task;

    public DialogShowTask(BottomSheetAdDialog sheet, int task) {
        this.sheet = sheet;
        this.task = task;
    }

    @Override
    public final void run() {
        NativeAdBasic place = this.sheet.dialogRef;
        // The dialog may have been dropped in the 100 ms since it was shown.
        if (place != null) {
            place.load(this.sheet.adUnitId);
        }
    }
}
