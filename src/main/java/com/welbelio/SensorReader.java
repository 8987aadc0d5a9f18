/*
 * Reads the pressure, rotation-vector and accelerometer sensors through Android's SensorManager
 * and keeps the latest derived values in fields: pressure and altitude, a compass bearing, and an
 * averaged motion magnitude. The constructor looks the sensors up, register() attaches this
 * listener to each one found, and onSensorChanged sends each event by sensor type to one compute
 * method. Callers then read the results through getters. unregister() detaches the listener, while
 * destroy() detaches it and drops all sensor references, after which register() does nothing.
 * Failures are caught and passed to ErrorLogger instead of being thrown.
 */
package com.welbelio;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class SensorReader implements SensorEventListener {

	private Context context = null;

	SensorManager sensorManager = null;

	Sensor pressureSensor = null;

	Sensor rotationSensor = null;


	Sensor accelerometer = null;

	/**
	 * Guards register() and unregister() so that repeated calls do nothing.
	 */
	public boolean registered = false;

	/**
	 * Metres from SensorManager.getAltitude, passed through TimeUtil.normalize.
	 */
	public double altitude = 0d;

	public float pressure = 0f;

	private float seaLevelPressure = SensorManager.PRESSURE_STANDARD_ATMOSPHERE;

	/**
	 * Whole degrees from 0 to 360 inclusive, set from the rotation vector's azimuth.
	 */
	private float bearing = 0f;

	double accelX = 0.0f;
	double accelY = 0.0f;
	double accelZ = 0.0f;
	
	double averageMotion = 0.0f;
	/**
	 * Weight kept by the previous gravity estimate at each low-pass step.
	 */
	final static float ALPHA = 0.8f;
	/**
	 * Starts at zero, so early samples still carry most of gravity: a first z reading of 9.8 gives
	 * gravity z 1.96 and accelZ 7.84.
	 */
	double[] gravity = new double[3];
	
	volatile double magnitudeSum = 0.0f;
	long lastSampleTime = 0;
	long sampleCount = 0;
	
	/**
	 * If getSystemService throws, the constructor returns early with sensorManager and every
	 * sensor still null, so register() later does nothing. Each sensor lookup has its own try, so
	 * a failed lookup leaves only that one field null.
	 */
	public SensorReader(Context context) {
		try {
			this.context = context;
			if (sensorManager == null) {
				sensorManager = (SensorManager) context
						.getSystemService(Context.SENSOR_SERVICE);
			}
		} catch (Throwable e) {
			ErrorLogger.log(e, "AMapSensorManager", "<init>");
			return;
		}
		try {
			pressureSensor = sensorManager
					.getDefaultSensor(Sensor.TYPE_PRESSURE);
		} catch (Throwable e) {
		}
		try {
			rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
		} catch (Throwable e) {
		}
		
		try {
			accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		} catch (Throwable e) {
		}
	}

	/**
	 * Adds the given value to the last computed altitude without storing the result.
	 */
	public final double offsetAltitude(double altitude) {
		return this.altitude + altitude;
	}


	public final void register() {
		if (sensorManager != null && !registered) {
			// The flag is set before the attempts, so a registration that throws is not retried on
			// a later call. The accelerometer uses the faster GAME rate, and the other two sensors
			// use NORMAL.
			registered = true;
			try {
				if (pressureSensor != null) {
					sensorManager.registerListener(this, pressureSensor,
							SensorManager.SENSOR_DELAY_NORMAL);
				}
			} catch (Throwable e) {
				ErrorLogger.log(e, "AMapSensorManager", "registerListener mPressure");
			}
			try {
				if (rotationSensor != null) {
					sensorManager.registerListener(this, rotationSensor,
							SensorManager.SENSOR_DELAY_NORMAL);
				}
			} catch (Throwable e) {
				ErrorLogger.log(e, "AMapSensorManager", "registerListener mRotationVector");
			}
			
			try {
				if (accelerometer != null) {
					sensorManager.registerListener(this, accelerometer,
							SensorManager.SENSOR_DELAY_GAME);
				}
			} catch (Throwable e) {
				ErrorLogger.log(e, "AMapSensorManager", "registerListener mAcceleroMeterVector");
			}
		}
	}

	public final void setSeaLevelPressure(float seaLevelPressure) {
		// Non-positive input falls back to the standard atmosphere; for example, 0 gives 1013.25
		// hPa.
		if (seaLevelPressure <= 0) {
			this.seaLevelPressure = SensorManager.PRESSURE_STANDARD_ATMOSPHERE;
		} else {
			this.seaLevelPressure = seaLevelPressure;
		}
	}

	public final float getPressure() {
		return pressure;
	}

	public final void unregister() {
		if (sensorManager != null && registered) {
			registered = false;
			try {
				if (pressureSensor != null) {
					sensorManager.unregisterListener(this, pressureSensor);
				}
			} catch (Throwable e) {

			}
			try {
				if (rotationSensor != null) {
					sensorManager.unregisterListener(this, rotationSensor);
				}
			} catch (Throwable e) {

			}
			
			try {
				if (accelerometer != null) {
					sensorManager.unregisterListener(this, accelerometer);
				}
			} catch (Throwable e) {

			}
		}
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		// Null events and sensor types other than the three handled here are ignored.
		if (event == null) {
			return;
		}
		switch (event.sensor.getType()) {
		case Sensor.TYPE_PRESSURE:
			doComputeAltitude(event);
			break;
		case Sensor.TYPE_ROTATION_VECTOR:
			doComputeBearing(event);
			break;
		case Sensor.TYPE_ACCELEROMETER:
			accelerometer(event);
			break;
		default:
			break;
		}
	}

	private void doComputeAltitude(SensorEvent event) {
		try {
			if (pressureSensor != null) {
				float[] values = event.values.clone();
				pressure = values[0];
				// Converts the pressure reading to an altitude relative to the current sea-level
				// reference.
				altitude = TimeUtil.normalize(SensorManager.getAltitude(seaLevelPressure,
						values[0]));
			}
		} catch (Throwable e) {
			ErrorLogger.log(e, "AMapSensorManager", "doComputeAltitude");
		}
	}


	private void doComputeBearing(SensorEvent event) {
		try {
			if (rotationSensor != null) {
				float[] values = event.values.clone();
				float[] r = new float[9];
				// Turns the rotation vector into a 3x3 matrix; getOrientation then gives azimuth,
				// pitch and roll in radians, and index 0 is the azimuth.
				SensorManager.getRotationMatrixFromVector(r, values);
				float[] degrees = new float[3];
				SensorManager.getOrientation(r, degrees);
				this.bearing = (float) Math.toDegrees(degrees[0]);
				// Shifts non-positive angles into the positive range: -90 becomes 270, 0 becomes
				// 360, and -0.5 becomes 359.5 and then floors to 359.
				if (this.bearing <= 0) {
					this.bearing = this.bearing + 360;
				}
				this.bearing = (float) Math.floor(this.bearing);
			}
		} catch (Throwable e) {
			ErrorLogger.log(e, "AMapSensorManager", "doComputeBearing");
		}
	}
	
	public final float getBearing() {
		return bearing;
	}


	/**
	 * Low-pass filters gravity out of the accelerometer values and averages the
	 * remaining motion magnitude over 30 samples taken at least 100 ms apart.
	 */
	private void accelerometer(SensorEvent event){
		try {
			if (accelerometer != null) {
				float[] values = event.values.clone();
				// Each axis keeps 80% of the old gravity and takes 20% of the new reading;
				// subtracting that leaves the linear acceleration.
				gravity[0] = ALPHA * gravity[0] + (1 - ALPHA) * values[0];
				gravity[1] = ALPHA * gravity[1] + (1 - ALPHA) * values[1];
				gravity[2] = ALPHA * gravity[2] + (1 - ALPHA) * values[2];

				accelX = values[0] - gravity[0];
				accelY = values[1] - gravity[1];
				accelZ = values[2] - gravity[2];
				
				long currentTime = System.currentTimeMillis();
				// Gravity updates on every event, but a magnitude is sampled at most once per 100
				// ms, so each average spans at least about 3 seconds.
				if(currentTime - lastSampleTime < 100){
					return;
				}
				
				double magnitude = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
				sampleCount++;
				lastSampleTime = currentTime;
				magnitudeSum += magnitude;
				// averageMotion stays 0 until the first 30 samples; after that it changes once per
				// 30-sample batch.
				if (sampleCount >= 30) {
					averageMotion = magnitudeSum / sampleCount;
					magnitudeSum = 0.0f;
					sampleCount = 0;
				}
			}
		} catch (Throwable e) {
			ErrorLogger.log(e, "AMapSensorManager", "accelerometer");
		}
	}
	
	public final double getAverageMotion() {
		return averageMotion;
	}
	

	public final void destroy() {
		try {
			// With sensorManager nulled here, later register() calls do nothing, so a new instance
			// is needed to read the sensors again.
			unregister();

			pressureSensor = null;
			rotationSensor = null;
			sensorManager = null;
			accelerometer = null;
			
			registered = false;
		} catch (Throwable e) {
			ErrorLogger.log(e, "AMapSensorManager", "destroy");
		}
	}
}
