/* Stand-in for IronSource's mediation SDK, an ad service that is not rebuilt here. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
