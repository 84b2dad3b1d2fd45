// Stand-in for the ad SDK's mediation interstitial listener.
package i2;

public interface j_2 {
}
