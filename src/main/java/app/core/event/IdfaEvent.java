package app.core.event;

/**
 * Posted once the advertising id lookup has finished, whatever its outcome.
 */
public class IdfaEvent {
}
