package app.download;

/**
 * Injector of the rating sheet, implemented by the fragment component; the sheet's Hilt base
 * (HiltBaseFragment) casts its component to it on attach. The sheet has no injected fields.
 */
public interface ScanItemState {
}
