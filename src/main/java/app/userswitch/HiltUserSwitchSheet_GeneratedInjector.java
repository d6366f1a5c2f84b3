package app.userswitch;

/**
 * Injector of the user switch sheet, implemented by the fragment component; the sheet casts its
 * component to it on attach.
 */
public interface HiltUserSwitchSheet_GeneratedInjector {
  void injectUserSwitchSheet(HiltUserSwitchSheet userSwitchSheet);
}
