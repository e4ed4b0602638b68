/*
 * Interface combining HandlerBase and FunctionBase without adding any members.
 */
package app.ui.base;

import functions.FunctionBase;

public interface ExtendedActionHandler extends HandlerBase, FunctionBase {}
