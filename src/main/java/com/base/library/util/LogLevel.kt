/*
 * Declares five log severity levels, ordered from Verbose lowest up to Error highest.
 */
package com.base.library.util

private enum class LogLevel {
  Verbose,
  Debug,
  Info,
  Warn,
  Error,
}
