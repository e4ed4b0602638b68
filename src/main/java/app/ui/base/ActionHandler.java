/*
 * Interface joining ReceiverAlike and core.TypeMarker, declaring no members of its own.
 */
package app.ui.base;

public interface ActionHandler extends ReceiverAlike, core.TypeMarker {}
