package checks;

import seldavel.Main;

/**
 * PingCheck for a 1.16.1 server, under its own config switch.
 */
public class PingCheck1 extends PingCheck {

	public PingCheck1(Main main)
	{
		super(main, "1.16.1", "PingCheck/1/16/1");
	}
}
