package com.mirivo.surahyaseenpashto;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's stand-in for a sound device: Robolectric's MediaPlayer plays no sound and refuses a
 * source it has no media info for, so each of the app's recordings is given some.
 */
final class Host {
	
	private Host() {
	}
	
	static void giveMediaInfo() throws IllegalAccessException {
		for (Field recording : R.raw.class.getFields()) {
			// MediaPlayer.create(context, id) asks Robolectric for this source.
			String source = "android.resource://com.mirivo.surahyaseenpashto/" + recording.getInt(null);
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(500, 0));
		}
	}
}
