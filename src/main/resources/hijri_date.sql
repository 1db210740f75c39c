-- One row for each Hijri day, with the Gregorian date it falls on.
-- hijri_month is two-character text, '01' to '12'; greg_month is 0 to 11, as Calendar.set takes it.
CREATE TABLE hijri_date (
  hijri_year  INTEGER NOT NULL,
  hijri_month CHAR(2) NOT NULL,
  hijri_day   INTEGER NOT NULL,
  greg_year   INTEGER NOT NULL,
  greg_month  INTEGER NOT NULL,
  greg_day    INTEGER NOT NULL,
  PRIMARY KEY (hijri_year, hijri_month, hijri_day)
);
